/*
 * Binds a product ticker cell: a root layout with a left and a right image button around a title
 * text, filled from a ticker state and two booleans. Each setter stores its value, ORs its own
 * dirty bit under the instance lock and asks for a rebind. executeBindings later takes and clears
 * the bits in one locked step and updates only the views whose bits were set. The view model
 * drives no view; it is read only when one of the three click listeners fires, so every click uses
 * the current state and view model.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.ClickListener;
import callback.ClickListener.ClickHandler;
import app.product.PdpBannerBusinessModel.CmsTicker;
import app.productdetail.ProductDetailViewModel2;
import app.ui.ViewBindingsKt;
import androidx.databinding.DataBindingComponent;
import com.dorritor.sg.catalogue.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class CartItemBinding extends CellProductTickerBinding implements ClickHandler {
	@NonNull
	public final RelativeLayout rootLayout;
	@Nullable
	public final ClickListener decrementListener;
	@Nullable
	public final ClickListener incrementListener;
	@Nullable
	public final ClickListener rootClickListener;

	/**
	 * Starts with every bit set; the constructor's invalidateAll then replaces it with the single
	 * full-refresh bit 0x10.
	 */
	public long dirtyFlags = -1L;

	public CartItemBinding(@NonNull final View root, final DataBindingComponent component) {
		// mapBindings walks the inflated tree into a four-slot array, and the private constructor
		// then picks the views out by slot.
		this(root, component, mapBindings(component, root, 4, null, null));
	}

	private CartItemBinding(final View root, final DataBindingComponent component, final Object[] bindings) {
		super(component, root, (ImageButton) bindings[3], (ImageButton) bindings[1], (TextView) bindings[2]);

		// Clearing the tags the layout used for lookup frees the views' own tags; tagging the root
		// with this binding lets it be found again from its view.
		this.leftButton.setTag(null);
		this.rightButton.setTag(null);
		this.rootLayout = ((RelativeLayout) bindings[0]);
		this.rootLayout.setTag(null);
		this.titleText.setTag(null);
		root.setTag(R.id.dataBinding, this);

		// The id given to each ClickListener matches a case in onClick: 1 for the root, and 2 and
		// 3 for the right and left buttons as wired in executeBindings.
		this.decrementListener = new ClickListener(this, 2);
		this.incrementListener = new ClickListener(this, 3);
		this.rootClickListener = new ClickListener(this, 1);

		// Forces the first pass to attach the listeners and fill every view.
		invalidateAll();
	}

	@Override
	public boolean onFieldChange(final int localFieldId, @NonNull final Object object, final int fieldId) {
		// No observable fields are watched, so field changes never request a rebind; only the
		// setters and invalidateAll do.
		return false;
	}

	// setters

	@Override
	public void setChecked(@Nullable final Boolean checked) {
		// Stored in checked, which drives the left button, the root's enabled state and the
		// title's end margin. Marks bit 0x4.
		this.mChecked = checked;

		final long dirtyFlagsCopy;
		synchronized (this) {
			dirtyFlagsCopy = this.dirtyFlags | 0x4L;
			this.dirtyFlags = dirtyFlagsCopy;
		}
		this.notifyPropertyChanged(16);
		requestRebind();
	}

	@Override
	public void setVisible(@Nullable final Boolean visible) {
		// Stored in visible, which drives the right button and the title's start margin. Marks bit
		// 0x8.
		this.mVisible = visible;

		final long dirtyFlagsCopy;
		synchronized (this) {
			dirtyFlagsCopy = this.dirtyFlags | 0x8L;
			this.dirtyFlags = dirtyFlagsCopy;
		}
		this.notifyPropertyChanged(17);
		requestRebind();
	}

	@Override
	public void setState(@Nullable final CmsTicker state) {
		// Bit 0x1 drives the title text in executeBindings.
		this.mState = state;

		final long dirtyFlagsCopy;
		synchronized (this) {
			dirtyFlagsCopy = this.dirtyFlags | 0x1L;
			this.dirtyFlags = dirtyFlagsCopy;
		}
		this.notifyPropertyChanged(77);
		requestRebind();
	}

	@Override
	public void setViewModel(@Nullable final ProductDetailViewModel2 viewModel) {
		// Bit 0x2 matches no view update in executeBindings; the value is read only by onClick.
		this.mViewModel = viewModel;

		final long dirtyFlagsCopy;
		synchronized (this) {
			dirtyFlagsCopy = this.dirtyFlags | 0x2L;
			this.dirtyFlags = dirtyFlagsCopy;
		}
		this.notifyPropertyChanged(167);
		requestRebind();
	}

	// listeners

	@Override
	public void onClick(@Nullable final View view, final int listenerId) {
		final ProductDetailViewModel2 androidViewModel;
		CmsTicker androidState;
		switch (listenerId) {
			case 1:
				androidViewModel = this.mViewModel;
				androidState = this.mState;

				// With no view model yet the click is dropped; the state is passed as it is, even
				// when null.
				final boolean derivedFromPresenceRootClick = (androidViewModel != null);

				if (derivedFromPresenceRootClick)
					androidViewModel.trackBannerClick(androidState);
				break;
			case 2:
				// Id 2 belongs to the right button, whose clicks emit the current state through
				// the view model's tile select subject instead of tracking a banner click.
				androidViewModel = this.mViewModel;
				androidState = this.mState;

				final boolean derivedFromPresenceDecrementListener = (androidViewModel != null);

				if (derivedFromPresenceDecrementListener)
					androidViewModel.getTileSelectSubject().onNext(androidState);
				break;
			case 3:
				// Id 3 belongs to the left button and, like the root, reports a banner click with
				// the current state.
				androidViewModel = this.mViewModel;
				androidState = this.mState;

				final boolean derivedFromPresenceIncrementListener = (androidViewModel != null);

				if (derivedFromPresenceIncrementListener)
					androidViewModel.trackBannerClick(androidState);
				break;
		}
	}

	// flags

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// Any bit not yet processed, including one set by a setter during a binding pass,
			// counts as pending.
			return (this.dirtyFlags != 0);
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Overwrites rather than ORs: 0x10 alone is matched by every mask in executeBindings
			// (0x11, 0x14, 0x18 and 0x10), so one pass refreshes everything.
			this.dirtyFlags = 0x10L;
		}
		this.requestRebind();
	}

	// apply

	@Override
	public void executeBindings() {
		long dirtyFlags;
		final CmsTicker androidState;
		final Boolean androidLeftChecked;
		final Boolean androidChecked;
		final String androidStateMessage;
		final boolean derivedFromDirtyFlagAndroidDynamicLeftCheckedUnboxInt;
		final float derivedFromDirtyFlagDynamicLeftCheckedAndroidInt;
		boolean derivedFromDirtyFlagAndroidDynamicCheckedUnboxInt = false;
		float derivedFromDirtyFlagDynamicCheckedAndroidInt = 0.0F;

		synchronized (this) {
			// Taking and clearing the bits under the lock means a setter that runs during this
			// pass marks its bit again for the next pass instead of losing it.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}

		androidState = this.mState;
		androidLeftChecked = this.mChecked;
		androidChecked = this.mVisible;

		// Example: after only setState the flags are 0x1, so 0x11 matches and the message is read;
		// a null state leaves the title text null.
		final boolean derivedFromDirtyFlagAndroidStateDynamicFalseAndroidStateNotNull = ((dirtyFlags & 0x11L) != 0L) && androidState != null;

		if (derivedFromDirtyFlagAndroidStateDynamicFalseAndroidStateNotNull) {
			androidStateMessage = androidState.getMessage();
		} else {
			androidStateMessage = null;
		}

		// The title's margins depend on whether each button is shown
		final long leftCheckedDirtyFlags = dirtyFlags & 0x14L;
		if (leftCheckedDirtyFlags != 0L) {
			// safeUnbox turns a null checked value into false; for example, checked null hides the
			// left button, disables the root and sets the m_spacing end margin, while true gives
			// no_space.
			derivedFromDirtyFlagAndroidDynamicLeftCheckedUnboxInt = safeUnbox(androidLeftChecked);
			if (leftCheckedDirtyFlags != 0L) {
				dirtyFlags |= derivedFromDirtyFlagAndroidDynamicLeftCheckedUnboxInt ? 0x40L : 0x20L;
			}
			final Resources resources = this.titleText.getResources();
			derivedFromDirtyFlagDynamicLeftCheckedAndroidInt = derivedFromDirtyFlagAndroidDynamicLeftCheckedUnboxInt
					? resources.getDimension(R.dimen.no_space)
					: resources.getDimension(R.dimen.m_spacing);
		} else {
			derivedFromDirtyFlagAndroidDynamicLeftCheckedUnboxInt = false;
			derivedFromDirtyFlagDynamicLeftCheckedAndroidInt = 0.0F;
		}

		final long checkedDirtyFlags = dirtyFlags & 0x18L;
		if (checkedDirtyFlags != 0L) {
			// Visible follows the same rule: true shows the right button with no start margin,
			// while false or null hides it and uses m_spacing.
			derivedFromDirtyFlagAndroidDynamicCheckedUnboxInt = safeUnbox(androidChecked);
			if (checkedDirtyFlags != 0L) {
				dirtyFlags |= derivedFromDirtyFlagAndroidDynamicCheckedUnboxInt ? 0x100L : 0x80L;
			}
			final Resources resources = this.titleText.getResources();
			derivedFromDirtyFlagDynamicCheckedAndroidInt = derivedFromDirtyFlagAndroidDynamicCheckedUnboxInt
					? resources.getDimension(R.dimen.no_space)
					: resources.getDimension(R.dimen.m_spacing);
		}

		// The listeners are final, so they are attached only on a full refresh.
		if ((dirtyFlags & 0x10L) != 0L) {
			this.leftButton.setOnClickListener(this.incrementListener);
			this.rightButton.setOnClickListener(this.decrementListener);
			this.rootLayout.setOnClickListener(this.rootClickListener);
		}

		if ((dirtyFlags & 0x14L) != 0L) {
			ViewBindingsKt.animateVisibility(this.leftButton, derivedFromDirtyFlagAndroidDynamicLeftCheckedUnboxInt, null, null);
			this.rootLayout.setEnabled(derivedFromDirtyFlagAndroidDynamicLeftCheckedUnboxInt);
			ViewBindingsKt.setMarginEnd2(this.titleText, derivedFromDirtyFlagDynamicLeftCheckedAndroidInt);
		}

		if ((dirtyFlags & 0x18L) != 0L) {
			ViewBindingsKt.animateVisibility(this.rightButton, derivedFromDirtyFlagAndroidDynamicCheckedUnboxInt, null, null);
			ViewBindingsKt.setMarginStart2(this.titleText, derivedFromDirtyFlagDynamicCheckedAndroidInt);
		}

		if ((dirtyFlags & 0x11L) != 0L)
			TextViewBindingAdapter.setText(this.titleText, androidStateMessage);
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Ids not listed return false so the caller knows this layout has no such variable; a
		// value of the wrong type fails the cast with a ClassCastException.
		if (16 == variableId) {
			setChecked((Boolean) variable);
		} else if (17 == variableId) {
			setVisible((Boolean) variable);
		} else if (77 == variableId) {
			setState((CmsTicker) variable);
		} else if (167 == variableId) {
			setViewModel((ProductDetailViewModel2) variable);
		} else {
			return false;
		}
		return true;
	}
}
