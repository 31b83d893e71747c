/*
 * Binds a clickable info row with a title, a description, an icon with a divider, and a Runnable
 * that runs on click. Each setter stores its value, ORs its bit under the lock (0x1, 0x2, 0x4 or
 * 0x8) and requests a rebind, while invalidateAll sets 0x10 to force a full pass. executeBindings
 * takes and clears the bits and updates only the views whose inputs changed. The click handler is
 * read only when the row is clicked.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import callback.ClickListener;
import callback.ClickListener.ClickHandler;
import app.ui.ViewBindingsKt;
import androidx.databinding.DataBindingComponent;
import com.dorritor.sg.catalogue.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class StoreInfoBinding extends ItemHeaderBinding implements ClickHandler {
	public static final SparseIntArray sparseIntIds = new SparseIntArray();

	@NonNull
	public final ConstraintLayout storeInfoLayout;
	@Nullable
	public final ClickListener clickListener;

	public long dirtyFlags = -1L;

	static {
		// Lets mapBindings put the view with this id in slot 5 of the six-slot array.
		sparseIntIds.put(R.id.store_info_layout, 5);
	}

	public StoreInfoBinding(@NonNull final View root, final DataBindingComponent component) {
		this(root, component, mapBindings(component, root, 6, null, sparseIntIds));
	}

	private StoreInfoBinding(final View root, final DataBindingComponent component, final Object[] bindings) {
		super(component, root, (TextView) bindings[3], (View) bindings[4], (TextView) bindings[2], (ImageView) bindings[1]);

		this.titleText.setTag(null);
		this.divider.setTag(null);
		// Slot 0 is also kept as storeInfoLayout, which receives the click listener.
		this.storeInfoLayout = ((ConstraintLayout) bindings[0]);
		this.storeInfoLayout.setTag(null);
		this.descriptionText.setTag(null);
		this.iconView.setTag(null);
		root.setTag(R.id.dataBinding, this);

		this.clickListener = new ClickListener(this, 1);

		invalidateAll();
	}

	@Override
	public boolean onFieldChange(final int localFieldId, @NonNull final Object object, final int fieldId) {
		// No observable fields are watched, so only the setters and invalidateAll request rebinds.
		return false;
	}

	// setters

	@Override
	public void setPrimaryText(@Nullable final String primaryText) {
		// The value given here is kept in mSecondaryText under bit 0x2, and executeBindings shows
		// it in titleText.
		this.mSecondaryText = primaryText;

		final long dirtyFlagsCopy;
		synchronized (this) {
			dirtyFlagsCopy = this.dirtyFlags | 0x2L;
			this.dirtyFlags = dirtyFlagsCopy;
		}
		this.notifyPropertyChanged(5);
		requestRebind();
	}

	@Override
	public void setSecondaryText(@Nullable final String secondaryText) {
		// The value given here is kept in mPrimaryText under bit 0x1, and executeBindings shows it
		// in descriptionText.
		this.mPrimaryText = secondaryText;

		final long dirtyFlagsCopy;
		synchronized (this) {
			dirtyFlagsCopy = this.dirtyFlags | 0x1L;
			this.dirtyFlags = dirtyFlagsCopy;
		}
		this.notifyPropertyChanged(20);
		requestRebind();
	}

	@Override
	public void setCount(@Nullable final Integer count) {
		// The count is used as an image resource for iconView and decides whether the icon and
		// divider are shown.
		this.mCount = count;

		final long dirtyFlagsCopy;
		synchronized (this) {
			dirtyFlagsCopy = this.dirtyFlags | 0x4L;
			this.dirtyFlags = dirtyFlagsCopy;
		}
		this.notifyPropertyChanged(51);
		requestRebind();
	}

	@Override
	public void setClickHandler(@Nullable final Runnable Runnable) {
		this.clickAction = Runnable;

		final long dirtyFlagsCopy;
		synchronized (this) {
			// Bit 0x8 has no step in executeBindings, because onClick reads clickAction on every
			// click.
			dirtyFlagsCopy = this.dirtyFlags | 0x8L;
			this.dirtyFlags = dirtyFlagsCopy;
		}
		this.notifyPropertyChanged(96);
		requestRebind();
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
			// 0x10 alone matches every mask in executeBindings, so one pass refreshes all views
			// and attaches the listener.
			this.dirtyFlags = 0x10L;
		}
		this.requestRebind();
	}

	// listeners

	@Override
	public void onClick(@Nullable final View view, final int listenerId) {
		final Runnable androidClickHandler;
		// With no handler set, clicks do nothing.
		final boolean derivedFromPresenceR3ClickListener = (androidClickHandler = this.clickAction) != null;

		if (derivedFromPresenceR3ClickListener)
			androidClickHandler.run();
	}

	// apply

	@Override
	public void executeBindings() {
		final long dirtyFlags;
		final Integer androidCount;
		final String androidPrimaryText;
		final String androidSecondaryText;

		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}

		androidSecondaryText = this.mPrimaryText;
		androidPrimaryText = this.mSecondaryText;
		androidCount = this.mCount;

		// Example: setPrimaryText(null) gives flags 0x2, so 0x12 matches, the title text is set to
		// null and the title is then hidden.
		final boolean derivedFromDirtyFlagAndroidPrimaryTextNotNull = ((dirtyFlags & 0x12L) != 0L) && androidPrimaryText != null;
		final boolean derivedFromDirtyFlagAndroidCountNotNull = ((dirtyFlags & 0x14L) != 0L) && androidCount != null;

		if ((dirtyFlags & 0x10L) != 0L)
			this.storeInfoLayout.setOnClickListener(this.clickListener);

		if ((dirtyFlags & 0x12L) != 0L) {
			TextViewBindingAdapter.setText(this.titleText, androidPrimaryText);
			ViewBindingsKt.animateVisibility(this.titleText, derivedFromDirtyFlagAndroidPrimaryTextNotNull, null, null);
		}

		// A null count hides the divider and the icon and passes null to setImageResourceOrClear.
		if ((dirtyFlags & 0x14L) != 0L) {
			ViewBindingsKt.animateVisibility(this.divider, derivedFromDirtyFlagAndroidCountNotNull, null, null);
			ViewBindingsKt.setImageResourceOrClear(this.iconView, androidCount);
			ViewBindingsKt.animateVisibility(this.iconView, derivedFromDirtyFlagAndroidCountNotNull, null, null);
		}

		// The description has no visibility rule; only its text changes.
		if ((dirtyFlags & 0x11L) != 0L)
			TextViewBindingAdapter.setText(this.descriptionText, androidSecondaryText);
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Unknown ids return false, and a value of the wrong type fails the cast.
		if (5 == variableId) {
			setPrimaryText((String) variable);
		} else if (20 == variableId) {
			setSecondaryText((String) variable);
		} else if (51 == variableId) {
			setCount((Integer) variable);
		} else if (96 == variableId) {
			setClickHandler((Runnable) variable);
		} else {
			return false;
		}
		return true;
	}
}
