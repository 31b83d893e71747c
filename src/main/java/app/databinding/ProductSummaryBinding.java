/*
 * Declares the abstract base for a product summary binding. It holds fourteen views, from the root
 * constraint layout through title, price, rating and stock text to a progress bar and footer. It
 * exposes the view model, review item and label variables through getters, and a concrete subclass
 * supplies the setters that store those variables and rebind the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.productdetail.ProductDetailViewModel2;
import review.ReviewItem;
import androidx.databinding.ViewDataBinding;

public abstract class ProductSummaryBinding extends ViewDataBinding {

    public final TextView badgeText;

    public final TextView colorText;

    public final TextView footerText;

    public final TextView originalPriceText;

    public final TextView priceText;

    public final ProgressBar progressBar;

    public final TextView ratingText;

    public final RatingBar ratingBar;

    public final TextView reviewCountText;

    public final TextView sizeText;

    public final ConstraintLayout root;

    public final TextView stockText;

    public final TextView subtitleText;

    public final TextView titleText;

    public ProductDetailViewModel2 mViewModel;

    public ProductDetailViewModel2 getViewModel() {
        return mViewModel;
    }

    public ReviewItem mItem;

    public ReviewItem getItem() {
        return mItem;
    }

    public String mLabel;

    public String getLabel() {
        return mLabel;
    }

    public ProductSummaryBinding(Object obj, View view, ConstraintLayout root, TextView titleText, TextView subtitleText, TextView priceText, TextView originalPriceText, TextView badgeText, RatingBar ratingBar, TextView reviewCountText, TextView ratingText, TextView sizeText, TextView colorText, TextView stockText, ProgressBar progressBar, TextView footerText) {
        // Three gives the binding three local field slots, ids 0 to 2, for observable values that
        // a subclass may register.
        super(obj, view, 3);
        this.root = root;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.originalPriceText = originalPriceText;
        this.badgeText = badgeText;
        this.ratingBar = ratingBar;
        this.reviewCountText = reviewCountText;
        this.ratingText = ratingText;
        this.sizeText = sizeText;
        this.colorText = colorText;
        this.stockText = stockText;
        this.progressBar = progressBar;
        this.footerText = footerText;
    }

    public abstract void setItem(ReviewItem reviewItem);

    public abstract void setLabel(String str);

    public abstract void setViewModel(ProductDetailViewModel2 productDetailViewModel2);
}
