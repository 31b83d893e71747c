/*
 * Base for a product card binding that exposes fifteen views of the card layout: buttons, images,
 * text fields, nested layouts, a favorite button and a list. It also holds a product detail view
 * model that subclasses assign through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.ja.catalogue.view.widget.FavoriteButton;
import androidx.databinding.ViewDataBinding;
import app.productdetail.ProductDetailViewModel2;

public abstract class AbstractProductCardBinding2 extends ViewDataBinding {

    /**
     * Null until setViewModel runs; getViewModel returns it as stored.
     */
    public ProductDetailViewModel2 mViewModel;

    public ProductDetailViewModel2 getViewModel() {
        return mViewModel;
    }
    public final Button primaryButton;
    public final Button secondaryButton;
    public final ImageView imageView;
    public final ConstraintLayout cardLayout;
    public final FavoriteButton favoriteButton;
    public final ConstraintLayout contentLayout;
    public final RecyclerView recyclerView;
    public final ConstraintLayout footerLayout;
    public final ImageView badgeImage;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView priceText;
    public final ConstraintLayout priceLayout;
    public final TextView originalPriceText;
    public final TextView discountText;

    public AbstractProductCardBinding2(Object component, View rootView, Button primaryButton, Button secondaryButton, ImageView imageView, ConstraintLayout cardLayout, FavoriteButton favoriteButton, ConstraintLayout contentLayout, RecyclerView recyclerView, ConstraintLayout footerLayout, ImageView badgeImage, TextView titleText, TextView subtitleText, TextView priceText, ConstraintLayout priceLayout, TextView originalPriceText, TextView discountText) {
        // Reserves 13 local observable slots, so subclasses can register observables with
        // updateRegistration at indices 0 to 12. The view fields are assigned after this call
        // because Java requires the super call first.
        super(component, rootView, 13);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.imageView = imageView;
        this.cardLayout = cardLayout;
        this.favoriteButton = favoriteButton;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.footerLayout = footerLayout;
        this.badgeImage = badgeImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.priceLayout = priceLayout;
        this.originalPriceText = originalPriceText;
        this.discountText = discountText;
    }

    public abstract void setViewModel(ProductDetailViewModel2 viewModel);

    /**
     * A second accessor for the same list held in recyclerView, so callers using either name get
     * the same RecyclerView instance.
     */
    public RecyclerView getReturnPolicyList() {
        return recyclerView;
    }
}
