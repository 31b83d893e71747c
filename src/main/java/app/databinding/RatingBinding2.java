/*
 * Abstract base for a rating layout binding. It holds the three child views that the subclass
 * finds and a ReviewViewModel slot, which getRating exposes and which the subclass fills through
 * setRating.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import app.review2.ReviewViewModel;
import com.dorritor.ja.catalogue.view.widget.RatingView;
import androidx.databinding.ViewDataBinding;

public abstract class RatingBinding2 extends ViewDataBinding {
   public ReviewViewModel mRating;

   public ReviewViewModel getRating() {
      return mRating;
   }
   public final RatingView ratingView;
   public final TextView reviewCountView;
   public final TextView ratingLabelView;

   public RatingBinding2(Object bindingComponent, View root, RatingView ratingView, TextView reviewCountView,
         TextView ratingLabelView) {
      // The 1 passed here reserves one observable registration slot for subclasses.
      super(bindingComponent, root, 1);
      this.ratingView = ratingView;
      this.reviewCountView = reviewCountView;
      this.ratingLabelView = ratingLabelView;
   }

   public abstract void setRating(ReviewViewModel rating);
}
