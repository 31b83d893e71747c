/*
 * Binds the review section of a product detail screen to a ProductDetailViewModel2: review count
 * text and colour, rating label, rating bar, policy text, and the visibility of the review button,
 * a spacer, a disabled text and a first-review text. setReview sets bit 0x80, and invalidateAll
 * sets 0x100. Five observables read from the view model are registered in slots 0 to 4 and raise
 * bits 0x1 to 0x10 through onFieldChange. executeBindings re-reads only the observables the
 * pending bits ask for, derives the visibility states and writes only the views those bits cover.
 */
package app.databinding;

import androidx.databinding.adapters.RatingBarBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.dorritor.sg.catalogue.R;

import app.catalogue.model2.Edge;
import app.catalogue.model2.ListSection;
import app.config2.PolicyItem;
import app.productdetail.ProductDetailViewModel2;
import app.ui.ViewBindingsKt;
import callback.ClickListener;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ReviewItemBinding extends RatingBinding implements ClickListener.ClickHandler {
  // Views without bindings, mapped to their slot in the bound view array
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  /**
   * Id 2, for the review button: onClick tracks a write-review click at Edge.TOP.
   */
  public final ClickListener mCallback2;
  
  /**
   * Id 1 despite the name, for the review list layout: onClick calls onReviewClicked with
   * ListSection.LIST.
   */
  public final ClickListener mCallback3;
  
  /**
   * All bits set at construction; the constructor's invalidateAll replaces them with 0x100.
   */
  public long mDirtyFlags = -1L;
  
  /**
   * Slot 9, shown only when the list is empty and writing is allowed.
   */
  public final TextView mboundView9;
  
  static {
    // Indexes 10 to 13 hold views that have ids but no bindings, filling the 14-slot array.
    sViewsWithIds.put(R.id.guidelineLeft, 10);
    sViewsWithIds.put(R.id.guidelineRight, 11);
    sViewsWithIds.put(R.id.TextViewComment, 12);
    sViewsWithIds.put(R.id.commentListDivider, 13);
  }
  
  public ReviewItemBinding(View paramView, DataBindingComponent paramDataBindingComponent) {
    this(paramView, paramDataBindingComponent, mapBindings(paramDataBindingComponent, paramView, 14, null, sViewsWithIds));
  }
  
  private ReviewItemBinding(View paramView, DataBindingComponent paramDataBindingComponent, Object[] paramArrayOfObject) {
    // Slots 1 to 8 go to the superclass; 0 is the root ConstraintLayout and 9 is kept here.
    super(paramDataBindingComponent, paramView, (TextView)paramArrayOfObject[5], (View)paramArrayOfObject[8], (TextView)paramArrayOfObject[6], (TextView)paramArrayOfObject[7], (LinearLayout)paramArrayOfObject[1], (TextView)paramArrayOfObject[3], (RatingBar)paramArrayOfObject[2], (TextView)paramArrayOfObject[4]);
    TextView commentText = (TextView)paramArrayOfObject[12];
    View commentListDivider = (View)paramArrayOfObject[13];
    Guideline guideline1 = (Guideline)paramArrayOfObject[10];
    Guideline guideline2 = (Guideline)paramArrayOfObject[11];
    this.reviewButton.setTag(null);
    this.reviewSpace.setTag(null);
    this.policyText.setTag(null);
    ((ConstraintLayout)paramArrayOfObject[0]).setTag(null);
    this.mboundView9 = (TextView)paramArrayOfObject[9];
    this.mboundView9.setTag(null);
    this.reviewDisabledText.setTag(null);
    this.reviewListLayout.setTag(null);
    this.ratingText.setTag(null);
    this.ratingBar.setTag(null);
    this.reviewCountText.setTag(null);
    paramView.setTag(R.id.dataBinding, this);
    this.mCallback2 = new ClickListener(this, 2);
    this.mCallback3 = new ClickListener(this, 1);
    invalidateAll();
  }
  
  // Marks the observable in the given slot as changed
  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    ObservableFloat observableFloat;
    ObservableField observableField2;
    ObservableBoolean observableBoolean2;
    ObservableField observableField1;
    boolean bool = false;
    ObservableBoolean observableBoolean1;
    // Slot to bit: 0 count field 0x1, 1 expanded flag 0x2, 2 rating label 0x4, 3 rating value 0x8,
    // 4 pressed flag 0x10. Only a report with property id 0 sets the bit and returns true; other
    // ids and unknown slots return false.
    switch (paramInt1) {
      default:
        return false;
      case 4:
        observableBoolean1 = (ObservableBoolean)paramObject;
        if (paramInt2 == 0)
          synchronized (this) {
            this.mDirtyFlags |= 0x10L;
            bool = true;
          }  
        return bool;
      case 3:
        observableFloat = (ObservableFloat)paramObject;
        if (paramInt2 == 0)
          synchronized (this) {
            this.mDirtyFlags |= 0x8L;
            bool = true;
          }  
        return bool;
      case 2:
        observableField2 = (ObservableField)paramObject;
        if (paramInt2 == 0)
          synchronized (this) {
            this.mDirtyFlags |= 0x4L;
            bool = true;
          }  
        return bool;
      case 1:
        observableBoolean2 = (ObservableBoolean)paramObject;
        if (paramInt2 == 0)
          synchronized (this) {
            this.mDirtyFlags |= 0x2L;
            bool = true;
          }  
        return bool;
      case 0:
        break;
    } 
    observableField1 = (ObservableField)paramObject;
    if (paramInt2 == 0)
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
        bool = true;
      }  
    return bool;
  }
  
  @Override
  public final void setReview(ProductDetailViewModel2 paramProductDetailViewModel2) {
    this.mReview = paramProductDetailViewModel2;
    synchronized (this) {
      // Every mask in executeBindings includes 0x80, so a new view model re-reads all five
      // observables and rebinds every view.
      this.mDirtyFlags |= 0x80L;
    } 
    notifyPropertyChanged(163);
    requestRebind();
  }
  
  @Override
  public final void onClick(View paramView, int paramInt) {
    // Each branch reads the view model at click time and does nothing while it is null.
    if (paramInt != 1) {
      if (paramInt == 2) {
        ProductDetailViewModel2 productDetailViewModel2 = this.mReview;
        if (productDetailViewModel2 != null)
          productDetailViewModel2.trackWriteReviewClick(Edge.TOP); 
      } 
    } else {
      ProductDetailViewModel2 productDetailViewModel2 = this.mReview;
      if (productDetailViewModel2 != null)
        productDetailViewModel2.onReviewClicked(ListSection.LIST); 
    } 
  }
  
  // Applies the pending changes selected by the dirty bits
  @Override
  public final void executeBindings() {
    long l;
    synchronized (this) {
      // Bits set after this point wait for the next rebind.
      l = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    ProductDetailViewModel2 productDetailViewModel2 = this.mReview;
    String countText;
    boolean empty;
    int countColor;
    boolean notEmpty;
    String ratingLabel;
    boolean policyVisible;
    boolean writable;
    int buttonColor;
    boolean notWritable;
    float rating;
    ObservableBoolean writableField;
    bind: {
      // 0x19F covers every dirty bit; when nothing is pending, each derived value keeps its
      // default.
      if ((l & 0x19FL) != 0L) {
        if ((l & 0x181L) != 0L) {
          ObservableField countField;
          if (productDetailViewModel2 != null) {
            countField = productDetailViewModel2.getWarrantyState();
          } else {
            countField = null;
          } 
          // Registering slot 0 with the current field makes its later changes arrive as case 0 of
          // onFieldChange.
          updateRegistration(0, countField);
          String count = countField != null ? (String)countField.get() : null;
          // The string is formatted even when the count is null.
          countText = this.reviewCountText.getResources().getString(R.string.text_app_review_number_display, count);
        } else {
          countText = null;
        } 
        if ((l & 0x192L) != 0L) {
          ObservableBoolean emptyField;
          if (productDetailViewModel2 != null) {
            emptyField = productDetailViewModel2.isExpanded();
          } else {
            emptyField = null;
          } 
          updateRegistration(1, emptyField);
          if (emptyField != null) {
            // The list counts as empty when isExpanded() is false; a null field gives empty =
            // false.
            empty = !emptyField.get();
          } else {
            empty = false;
          } 
          if ((l & 0x182L) != 0L) {
            // Bits above 0x100 record which side of each condition this pass chose; only 0x10000
            // and the 0x54000 group are tested below.
            l |= empty ? 4096L : 2048L;
          } 
          if ((l & 0x192L) != 0L) {
            l |= empty ? 16384L : 8192L;
          } 
          if ((l & 0x182L) != 0L) {
            // The count text is primary_black when the list is empty and noticeable otherwise.
            countColor = empty ? getColorFromResource(this.reviewCountText, R.color.primary_black)
                : getColorFromResource(this.reviewCountText, R.color.noticeable);
          } else {
            countColor = 0;
          } 
          notEmpty = !empty;
          if ((l & 0x192L) != 0L) {
            long l3;
            long l4;
            // Example: with notEmpty true, l gains 0x10000 and 0x40000; otherwise it gains 0x8000
            // and 0x20000. Together with 0x4000 set for an empty list, every pass through this
            // branch hits 0x54000.
            if (notEmpty) {
              l3 = l | 0x10000L;
              l4 = 262144L;
            } else {
              l3 = l | 0x8000L;
              l4 = 131072L;
            } 
            l = l3 | l4;
          } 
        } else {
          countColor = 0;
          empty = false;
          notEmpty = false;
        } 
        if ((l & 0x184L) != 0L) {
          ObservableField ratingField;
          if (productDetailViewModel2 != null) {
            ratingField = productDetailViewModel2.getOriginState();
          } else {
            ratingField = null;
          } 
          updateRegistration(2, ratingField);
          if (ratingField != null) {
            ratingLabel = (String)ratingField.get();
          } else {
            ratingLabel = null;
          } 
        } else {
          ratingLabel = null;
        } 
        if ((l & 0x188L) != 0L) {
          ObservableFloat observableFloat;
          if (productDetailViewModel2 != null) {
            observableFloat = productDetailViewModel2.getTagsState();
          } else {
            observableFloat = null;
          } 
          updateRegistration(3, observableFloat);
          if (observableFloat != null) {
            rating = observableFloat.get();
          } else {
            rating = 0.0F;
          } 
        } else {
          rating = 0.0F;
        } 
        // Policy text is shown only when getFeatureFlags() returns a PolicyItem; a null view model
        // hides it.
        policyVisible = (l & 0x180L) != 0L && productDetailViewModel2 != null ? productDetailViewModel2.getFeatureFlags() instanceof PolicyItem : false;
        long writableFlags = l & 0x190L;
        if (writableFlags != 0L) {
          if (productDetailViewModel2 != null) {
            writableField = productDetailViewModel2.isPressedState();
          } else {
            writableField = null;
          } 
          updateRegistration(4, writableField);
          if (writableField != null) {
            writable = writableField.get();
          } else {
            writable = false;
          } 
          if (writableFlags != 0L) {
            l |= writable ? 1024L : 512L;
          } 
          // Enabled colour noticeable, disabled colour tertiary_gray_150.
          buttonColor = writable ? getColorFromResource(this.reviewButton, R.color.noticeable)
              : getColorFromResource(this.reviewButton, R.color.tertiary_gray_150);
          notWritable = !writable;
          // Leaving the labelled block here keeps the writable values just read; every other path
          // falls through and resets them below.
          break bind;
        } 
      } else {
        countText = null;
        ratingLabel = null;
        countColor = 0;
        empty = false;
        notEmpty = false;
        rating = 0.0F;
        policyVisible = false;
      } 
      writable = false;
      buttonColor = 0;
      notWritable = false;
      writableField = null;
    } 
    // Reached whenever the expanded branch ran. For example, with only bit 0x2 dirty, writable was
    // reset to false at the end of the block, so it is read again here because the visibility
    // combinations below depend on it.
    if ((l & 0x54000L) != 0L) {
      if (productDetailViewModel2 != null) {
        writableField = productDetailViewModel2.isPressedState();
      } 
      updateRegistration(4, writableField);
      if (writableField != null) {
        writable = writableField.get();
      } 
      if ((l & 0x190L) != 0L) {
        l |= writable ? 1024L : 512L;
      } 
      // notWritable is needed only when the list is not empty, which 0x10000 marks.
      if ((l & 0x10000L) != 0L) {
        notWritable = !writable;
      } 
    } 
    long emptyFlags = l & 0x192L;
    boolean spaceVisible;
    boolean firstReviewVisible;
    boolean buttonVisible;
    if (emptyFlags != 0L) {
      // Example: a non-empty list with writing disabled shows the spacer and hides the button; an
      // empty list with writing enabled shows only the first-review text.
      spaceVisible = notEmpty ? notWritable : false;
      firstReviewVisible = empty ? writable : false;
      buttonVisible = notEmpty ? writable : false;
    } else {
      buttonVisible = false;
      spaceVisible = false;
      firstReviewVisible = false;
    } 
    // Runs on a pressed-flag change, a new view model or the first pass.
    if ((l & 0x190L) != 0L) {
      this.reviewButton.setEnabled(writable);
      this.reviewButton.setTextColor(buttonColor);
      ViewBindingsKt.animateVisibility(this.reviewDisabledText, notWritable, null, null);
    } 
    // Click listeners are attached on the first pass only.
    if ((l & 0x100L) != 0L) {
      this.reviewButton.setOnClickListener(this.mCallback2);
      this.reviewListLayout.setOnClickListener(this.mCallback3);
    } 
    if (emptyFlags != 0L) {
      ViewBindingsKt.animateVisibility(this.reviewButton, buttonVisible, null, null);
      ViewBindingsKt.animateVisibility(this.reviewSpace, spaceVisible, null, null);
      ViewBindingsKt.animateVisibility(this.mboundView9, firstReviewVisible, null, null);
    } 
    if ((l & 0x180L) != 0L)
      ViewBindingsKt.animateVisibility(this.policyText, policyVisible, null, null); 
    if ((l & 0x184L) != 0L)
      TextViewBindingAdapter.setText(this.ratingText, ratingLabel); 
    // The rating is 0 when the view model or its field is null.
    if ((l & 0x188L) != 0L) {
      RatingBar ratingBar = this.ratingBar;
      RatingBarBindingAdapter.setRating(ratingBar, rating);
    } 
    if ((l & 0x181L) != 0L)
      TextViewBindingAdapter.setText(this.reviewCountText, countText); 
    if ((l & 0x182L) != 0L)
      this.reviewCountText.setTextColor(countColor); 
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // 0x100 alone; every mask includes it, so the first rebind writes every view.
      this.mDirtyFlags = 256L;
    } 
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // 163 is the id that setReview reports.
    if (163 == variableId) {
      setReview((ProductDetailViewModel2) variable);
    } else {
      return false;
    }
    return true;
  }
}
