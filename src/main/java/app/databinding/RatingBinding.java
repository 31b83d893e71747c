package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import app.productdetail.ProductDetailViewModel2;
import androidx.databinding.ViewDataBinding;

/**
 * Base holding a review row's views; subclasses implement setReview.
 */
public abstract class RatingBinding extends ViewDataBinding {

    public final View divider;

    public final TextView authorText;

    public final TextView dateText;

    public final TextView ratingCountText;

    public final TextView reviewText;

    public final LinearLayout ratingLayout;

    public final RatingBar ratingBar;

    public final TextView titleText;

    public ProductDetailViewModel2 mReview;

    public ProductDetailViewModel2 getReview() {
        return mReview;
    }

    /**
     * Fields follow argument position, not parameter names: the third argument fills titleText and
     * the last fills authorText.
     */
    public RatingBinding(Object obj, View view, TextView authorText2, View view2, TextView ratingCountText2, TextView reviewText2, LinearLayout linearLayout, TextView dateText2, RatingBar ratingBar2, TextView titleText2) {
        super(obj, view, 5);
        this.titleText = authorText2;
        this.divider = view2;
        this.ratingCountText = ratingCountText2;
        this.reviewText = reviewText2;
        this.ratingLayout = linearLayout;
        this.dateText = dateText2;
        this.ratingBar = ratingBar2;
        this.authorText = titleText2;
    }

    public abstract void setReview(ProductDetailViewModel2 shoppingCartViewModel);
}
