/*
 * Declares the abstract base for a rating info binding. It holds name, brand, price, discount,
 * colour, size and count text views plus a rating view, and exposes the review item through a
 * getter. A subclass must implement setItem and setSummary, and this base keeps a field only for
 * the item, not for the summary view model.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import app.review2.ReviewViewModel;

import com.dorritor.ja.catalogue.view.widget.RatingView;

import review.ReviewItem;
import androidx.databinding.ViewDataBinding;

public abstract class RatingInfoBinding extends ViewDataBinding {

    public final TextView brandText;

    public final TextView colorText;

    public final TextView countText;

    public final TextView discountText;

    public final TextView nameText;

    public final TextView priceText;

    public final RatingView ratingView;

    public final TextView sizeText;

    public ReviewItem mItem;

    public ReviewItem getItem() {
        return mItem;
    }

    public RatingInfoBinding(Object obj, View view, TextView nameText, TextView brandText, TextView priceText, TextView discountText, TextView colorText, TextView sizeText, RatingView ratingView, TextView countText) {
        // Zero local field slots means the base tracks no observable fields.
        super(obj, view, 0);
        this.nameText = nameText;
        this.brandText = brandText;
        this.priceText = priceText;
        this.discountText = discountText;
        this.colorText = colorText;
        this.sizeText = sizeText;
        this.ratingView = ratingView;
        this.countText = countText;
    }

    public abstract void setItem(ReviewItem reviewItem);

    public abstract void setSummary(ReviewViewModel reviewViewModel);
}
