/*
 * Binds a review rating block from a ReviewViewModel. The rating view and review count view show
 * the average and count from the model's observable review summary. A click on the rating label
 * view emits the pending review id through the model's error messages. The binding listens to the
 * summary field through registration slot 0, so a new summary value reruns the same block as
 * setting a new model.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.review2.ReviewViewModel;
import review.ReviewRatingItem;

import com.dorritor.ja.catalogue.view.widget.RatingView;
import com.dorritor.sg.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class RatingBinding3 extends RatingBinding2 implements callback.ClickListener.ClickHandler {
  /**
   * Bit 1 means the summary field changed, bit 2 means setRating was called and bit 4 means a full
   * rebind; the field holds -1 until the constructor's invalidateAll.
   */
  public long mDirtyFlags = -1L;

  public final callback.ClickListener mCallback1;

  public RatingBinding3(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
  }

  private RatingBinding3(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (RatingView) bindings[2], (TextView) bindings[1], (TextView) bindings[3]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.ratingView.setTag(null);
    this.reviewCountView.setTag(null);
    this.ratingLabelView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Source id 1 is routed to onClick.
    mCallback1 = new callback.ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    // Slot 0 is the only registration, made in executeBindings for the review summary field.
    if (localFieldId != 0) {
      return false;
    }
    // Field id 0 is the whole-object change that ObservableField.set reports; other ids are
    // ignored.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 1L;
        changed = true;
      }
    }
    return changed;
  }

  @Override
  public final void setRating(ReviewViewModel rating) {
    this.mRating = rating;
    synchronized (this) {
      // Bit 2 reruns the summary block, which also moves the slot-0 registration to the new
      // model's summary field.
      mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(124);
    requestRebind();
  }

  @Override
  public final void onClick(View view, int sourceId) {
    ReviewViewModel rating = this.mRating;
    // With a null model the click does nothing.
    if (rating != null) {
      String productId = rating.getPendingReviewId();
      // A null pending review id throws UninitializedPropertyAccessException naming productId, so
      // onNext never receives null.
      if (productId == null) {
        Intrinsics.throwUninitializedPropertyAccessException("productId");
        throw null;
      }
      rating.getErrorMessages().onNext(productId);
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    ReviewViewModel rating = this.mRating;
    // Any of the three bits means the summary must be read again.
    long summaryFlags = 7L & dirtyFlags;
    float average = 0.0F;
    String countText = null;
    String averageTitle;
    if (summaryFlags != 0L) {
      ObservableField reviewSummary;
      if (rating != null) {
        reviewSummary = rating.getReviewSummary();
      } else {
        reviewSummary = null;
      }
      // Moves the slot-0 listener to the current summary field, or drops it when there is no
      // model, so a previous model's field no longer triggers rebinds.
      updateRegistration(0, reviewSummary);
      ReviewRatingItem summary;
      if (reviewSummary != null) {
        summary = (ReviewRatingItem) reviewSummary.get();
      } else {
        summary = null;
      }
      Float averageValue;
      Integer count;
      if (summary != null) {
        averageValue = summary.getAverage();
        count = summary.getCount();
      } else {
        count = null;
        averageValue = null;
      }
      // averageValue may still be null here, before a summary arrives; it is passed to the format
      // as it is.
      averageTitle = reviewCountView.getResources().getString(R.string.review_average_title, averageValue);
      // Without a summary the rating stays 0.0 and the count text stays null.
      if (averageValue != null) {
        average = averageValue;
      }
      if (count != null) {
        countText = count.toString();
      }
    } else {
      averageTitle = null;
    }
    if (summaryFlags != 0L) {
      RatingView.setRating(this.ratingView, average);
      // Before the summary arrives there is no count; the adapter takes a non-null text.
      RatingView.setRatingsCount(this.ratingView, countText != null ? countText : "");
      TextViewBindingAdapter.setText(this.reviewCountView, averageTitle);
    }
    // The listener is attached only on a full rebind. setRating does not reattach it, because the
    // click reads this.mRating when it fires.
    if ((dirtyFlags & 0x4L) != 0L) {
      this.ratingLabelView.setOnClickListener(mCallback1);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // 0x4 lies inside the 7 mask, so a full rebind also reads the summary and registers its
      // field.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // 124 is the only id handled; others return false.
    if (124 == variableId) {
      setRating((ReviewViewModel) variable);
    } else {
      return false;
    }
    return true;
  }
}
