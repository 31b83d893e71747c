/*
 * Holds the review section views of a product page (rating bar, texts, review list layout and a
 * spacer) with a product detail model that subclasses store through setReview.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import app.productdetail.ProductDetailViewModel2;
import androidx.databinding.ViewDataBinding;

public abstract class RatingBinding extends ViewDataBinding {

    public final View reviewSpace;

    public final TextView reviewCountText;

    public final TextView ratingText;

    public final TextView policyText;

    public final TextView reviewDisabledText;

    public final LinearLayout reviewListLayout;

    public final RatingBar ratingBar;

    public final TextView reviewButton;

    public ProductDetailViewModel2 mReview;

    public ProductDetailViewModel2 getReview() {
        return mReview;
    }

    public RatingBinding(Object obj, View view, TextView authorText2, View view2, TextView ratingCountText2, TextView reviewText2, LinearLayout linearLayout, TextView dateText2, RatingBar ratingBar2, TextView titleText2) {
        // Reserves five observable field slots for subclasses.
        super(obj, view, 5);
        // Fields are filled by argument position: the first TextView goes to reviewButton, the
        // View to reviewSpace, and the next two TextViews to policyText and reviewDisabledText.
        // After the list layout, the last two TextViews go to ratingText and reviewCountText, on
        // either side of the rating bar.
        this.reviewButton = authorText2;
        this.reviewSpace = view2;
        this.policyText = ratingCountText2;
        this.reviewDisabledText = reviewText2;
        this.reviewListLayout = linearLayout;
        this.ratingText = dateText2;
        this.ratingBar = ratingBar2;
        this.reviewCountText = titleText2;
    }

    public abstract void setReview(ProductDetailViewModel2 shoppingCartViewModel);
}
