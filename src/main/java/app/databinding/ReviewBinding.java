/*
 * Binds one review item to seven text views and a rating view. setItem stores the item, ORs bit
 * 0x1 under the lock and requests a rebind, while invalidateAll sets bit 0x4. executeBindings
 * takes and clears the bits. When either bit is set, it reads every field of the item once and
 * writes all eight views together, so the row is always refreshed as a whole.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.review2.ReviewViewModel;
import app.ui.ViewBindingsKt;
import androidx.databinding.DataBindingComponent;
import com.dorritor.ja.catalogue.view.widget.RatingView;
import com.dorritor.sg.catalogue.R;
import review.ReviewItem;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ReviewBinding extends RatingInfoBinding {
	/**
	 * Extra view ids for mapBindings: the views with these ids are placed into slots 9 and 10 of
	 * the eleven-slot array.
	 */
	public static final SparseIntArray sparseIntIds = new SparseIntArray();

	/**
	 * The initial all-ones value is replaced by 0x4 in the constructor's invalidateAll.
	 */
	public long dirtyFlags = -1L;

	static {
		sparseIntIds.put(R.id.review_helpful_flag, 9);
		sparseIntIds.put(R.id.review_helpful_count, 10);
	}

	public ReviewBinding(@NonNull final View root, final DataBindingComponent component) {
		this(root, component, mapBindings(component, root, 11, null, sparseIntIds));
	}

	private ReviewBinding(final View root, final DataBindingComponent component, final Object[] bindings) {
		// The views come from slots 1 to 8; slot 0 is the ConstraintLayout root, whose tag is
		// cleared like the others.
		super(component, root, (TextView) bindings[7], (TextView) bindings[4], (TextView) bindings[2],
				(TextView) bindings[6], (TextView) bindings[8], (TextView) bindings[5], (RatingView) bindings[3],
				(TextView) bindings[1]);

		((ConstraintLayout) bindings[0]).setTag(null);
		this.nameText.setTag(null);
		this.brandText.setTag(null);
		this.priceText.setTag(null);
		this.discountText.setTag(null);
		this.colorText.setTag(null);
		this.sizeText.setTag(null);
		this.ratingView.setTag(null);
		this.countText.setTag(null);
		// Registering the binding on the root lets it be found again from the view.
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public boolean onFieldChange(final int localFieldId, @NonNull final Object object, final int fieldId) {
		// No observable fields are watched, so only setItem and invalidateAll trigger a rebind.
		return false;
	}

	// setters

	@Override
	public void setItem(@Nullable final ReviewItem item) {
		this.mItem = item;

		final long dirtyFlagsCopy;
		synchronized (this) {
			dirtyFlagsCopy = this.dirtyFlags | 0x1L;
			this.dirtyFlags = dirtyFlagsCopy;
		}
		this.notifyPropertyChanged(77);
		requestRebind();
	}

	@Override
	public void setSummary(@Nullable final ReviewViewModel summary) {

	}

	// flags

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return (this.dirtyFlags != 0);
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 0x4L;
		}
		this.requestRebind();
	}

	// apply

	@Override
	public void executeBindings() {
		final long dirtyFlags;
		final String androidItemGender;
		// The rate starts as null because the null-item branch below never assigns it; safeUnbox
		// then turns that null into 0.
		Integer androidItemRate = null;
		final String androidItemComment;
		final String androidItemTitle;
		final String androidItemName;
		final Long androidItemCreateDate;
		final String androidItemLocation;
		final ReviewItem androidItem;
		String derivedFromDirtyFlagAndroidDynamicItemGetAgeRangeTextAndroidRootViewContextFalse = null;
		final int derivedFromDirtyFlagAndroidItemRateDynamicFalse;

		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}

		androidItem = this.mItem;

		// Mask 0x5 matches both setItem's bit and invalidateAll's bit. Example: setItem(null)
		// gives flags 0x1, so every text becomes null and the rating is set to 0.
		if ((dirtyFlags & 0x5L) != 0L) {
			if (androidItem != null) {
				androidItemGender = androidItem.getGender();
				androidItemRate = androidItem.getRate();
				androidItemComment = androidItem.getComment();
				androidItemTitle = androidItem.getTitle();
				androidItemName = androidItem.getName();
				androidItemCreateDate = androidItem.getCreateDate();
				// The age range text needs a Context, which is taken from the root view.
				derivedFromDirtyFlagAndroidDynamicItemGetAgeRangeTextAndroidRootViewContextFalse = androidItem.getAgeRangeText(this.getRoot().getContext());
				androidItemLocation = androidItem.getLocation();
			} else {
				androidItemGender = null;
				androidItemComment = null;
				androidItemLocation = null;
				androidItemTitle = null;
				androidItemName = null;
				androidItemCreateDate = null;
			}
			derivedFromDirtyFlagAndroidItemRateDynamicFalse = safeUnbox(androidItemRate);
		} else {
			androidItemComment = null;
			androidItemLocation = null;
			androidItemName = null;
			androidItemCreateDate = null;
			androidItemTitle = null;
			derivedFromDirtyFlagAndroidItemRateDynamicFalse = 0;
			androidItemGender = null;
		}

		// Views are written only when the item changed or a full refresh is pending; otherwise
		// they keep their last values.
		if ((dirtyFlags & 0x5L) != 0L) {
			TextViewBindingAdapter.setText(this.nameText, derivedFromDirtyFlagAndroidDynamicItemGetAgeRangeTextAndroidRootViewContextFalse);
			TextViewBindingAdapter.setText(this.brandText, androidItemComment);
			// The creation date goes to setDateText as a Long rather than as plain text, and the
			// rating goes to RatingView as an int.
			ViewBindingsKt.setDateText(this.priceText, androidItemCreateDate);
			TextViewBindingAdapter.setText(this.discountText, androidItemGender);
			TextViewBindingAdapter.setText(this.colorText, androidItemLocation);
			TextViewBindingAdapter.setText(this.sizeText, androidItemName);
			RatingView.setRating(this.ratingView, derivedFromDirtyFlagAndroidItemRateDynamicFalse);
			TextViewBindingAdapter.setText(this.countText, androidItemTitle);
		}
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		if (77 == variableId) {
			setItem((ReviewItem) variable);
		} else {
			// Only variable id 77 is handled here; any other id returns false.
			return false;
		}
		return true;
	}
}
