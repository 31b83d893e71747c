/*
 * Declares the abstract base for a product item binding. It holds the title, image, subtitle,
 * price, action button and badge views passed to its constructor. It exposes the cart state,
 * expanded flag and product variables through getters, and a concrete subclass must implement the
 * three setters that change them.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.store.StoreListItem;
import app.store.selection2.StoreListViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class ProductItemBinding4 extends ViewDataBinding {
    public final Button actionButton;
    public final TextView badgeText;
    public final ImageView imageView;
    public final TextView priceText;
    public StoreListViewModel mCartState;

    public StoreListViewModel getCartState() {
        return mCartState;
    }
    public Boolean mExpanded;

    public Boolean getExpanded() {
        return mExpanded;
    }
    public StoreListItem mProduct;

    public StoreListItem getProduct() {
        return mProduct;
    }
    public final TextView subtitleText;
    public final TextView titleText;

    public ProductItemBinding4(Object obj, View view, TextView titleText, ImageView imageView, TextView subtitleText, TextView priceText, Button actionButton, TextView badgeText) {
        // Passing zero gives the base binding no observable field slots for this layout.
        super(obj, view, 0);
        this.titleText = titleText;
        this.imageView = imageView;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.actionButton = actionButton;
        this.badgeText = badgeText;
    }

    public abstract void setCartState(StoreListViewModel storeListViewModel);

    public abstract void setExpanded(Boolean bool);

    public abstract void setProduct(StoreListItem storeListItem);
}
