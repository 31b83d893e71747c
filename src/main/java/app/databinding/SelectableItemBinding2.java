/*
 * Binds one store row in a selectable list: a distance text, a stock icon and stock text, a price
 * text, a name badge and an action button. Its inputs are a store list item, an expanded flag and
 * a list view model. Setters store their value and OR a bit under the lock: product 0x1, cart
 * state 0x2 and expanded 0x4, with 0x8 for a full refresh. executeBindings updates the
 * product-driven views on 0x9, the button on 0xc and the click listener on 0x8. The list view
 * model drives no view and is read only on click, when it is asked to scroll to the current item.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import callback.ClickListener;
import callback.ClickListener.ClickHandler;
import app.catalogue.model2.StockState;
import app.store.StoreListItem;
import app.store.selection2.StoreListViewModel;
import app.ui.ViewBindingsKt;
import androidx.databinding.DataBindingComponent;
import com.dorritor.sg.catalogue.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class SelectableItemBinding2 extends ProductItemBinding4 implements ClickHandler {
	public static final SparseIntArray sparseIntIds = new SparseIntArray();

	@NonNull
	public final ConstraintLayout itemLayout;
	@Nullable
	public final ClickListener clickListener;

	public long dirtyFlags = -1L;

	static {
		// Lets mapBindings place the view with the divider id in slot 7 of the eight-slot array,
		// so it is found without a binding tag.
		sparseIntIds.put(R.id.divider, 7);
	}

	public SelectableItemBinding2(@NonNull final View root, final DataBindingComponent component) {
		this(root, component, mapBindings(component, root, 8, null, sparseIntIds));
	}

	private SelectableItemBinding2(final View root, final DataBindingComponent component, final Object[] bindings) {
		super(component, root, (TextView) bindings[2], (ImageView) bindings[4], (TextView) bindings[5],
				(TextView) bindings[3], (Button) bindings[6], (TextView) bindings[1]);

		this.titleText.setTag(null);
		this.imageView.setTag(null);
		this.subtitleText.setTag(null);
		this.itemLayout = ((ConstraintLayout) bindings[0]);
		this.itemLayout.setTag(null);
		this.priceText.setTag(null);
		this.actionButton.setTag(null);
		this.badgeText.setTag(null);
		// Registers the binding on its root so it can be found from the view.
		root.setTag(R.id.dataBinding, this);

		// The single listener has id 1, and onClick does not look at the id.
		this.clickListener = new ClickListener(this, 1);

		invalidateAll();
	}

	@Override
	public boolean onFieldChange(final int localFieldId, @NonNull final Object object, final int fieldId) {
		// No observable fields are watched; only the setters and invalidateAll request rebinds.
		return false;
	}

	// setters

	@Override
	public void setExpanded(@Nullable final Boolean expanded) {
		this.mExpanded = expanded;

		final long dirtyFlagsCopy;
		synchronized (this) {
			dirtyFlagsCopy = this.dirtyFlags | 0x4L;
			this.dirtyFlags = dirtyFlagsCopy;
		}
		this.notifyPropertyChanged(73);
		requestRebind();
	}

	@Override
	public void setProduct(@Nullable final StoreListItem product) {
		this.mProduct = product;

		final long dirtyFlagsCopy;
		synchronized (this) {
			dirtyFlagsCopy = this.dirtyFlags | 0x1L;
			this.dirtyFlags = dirtyFlagsCopy;
		}
		this.notifyPropertyChanged(77);
		requestRebind();
	}

	@Override
	public void setCartState(@Nullable final StoreListViewModel cartState) {
		this.mCartState = cartState;

		final long dirtyFlagsCopy;
		synchronized (this) {
			dirtyFlagsCopy = this.dirtyFlags | 0x2L;
			this.dirtyFlags = dirtyFlagsCopy;
		}
		this.notifyPropertyChanged(149);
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
			// Bit 0x8 alone matches every mask below (0x9, 0xc and 0x8), so the next pass
			// refreshes all views and attaches the listener.
			this.dirtyFlags = 0x8L;
		}
		this.requestRebind();
	}

	// listeners

	@Override
	public void onClick(@Nullable final View view, final int listenerId) {
		final StoreListViewModel androidCartState;
		final StoreListItem androidProduct;

		androidProduct = this.mProduct;
		androidCartState = this.mCartState;

		// Without a list view model the click is dropped; the product is passed even when null.
		final boolean derivedFromPresenceR15ClickListener = (androidCartState != null);

		if (derivedFromPresenceR15ClickListener)
			androidCartState.requestScrollTo(androidProduct);
	}

	// apply

	@Override
	public void executeBindings() {
		long dirtyFlags;
		final StoreListItem androidStoreItem;
		final Boolean androidExpanded;
		final String androidBadge;
		final boolean androidDistanceShowDistance;
		final Integer androidSubtitleGetStockTextResId;
		final Integer androidSubtitleGetStockImageResId;
		final boolean derivedFromPresenceDynamicSubtitleAndroidSubtitleNotNull;
		final boolean derivedFromPresenceAndroidStockTextResIdNotNull;
		final boolean derivedFromDirtyFlagAndroidBadgeNotEmpty;
		final boolean derivedFromDirtyFlagAndroidNotOrderAndPick;
		final String androidActionButtonText;
		final boolean derivedFromDirtyFlagAndroidNotExpanded;
		String androidStockText;
		String androidDistanceText;

		synchronized (this) {
			// Taking and clearing the bits in one locked step means setter calls made during this
			// pass are kept for the next one.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}

		androidStoreItem = this.mProduct;
		androidExpanded = this.mExpanded;

		final long storeItemDirtyFlags = dirtyFlags & 0x9L;
		if (storeItemDirtyFlags != 0L) {
			final StockState androidSubtitle;
			final Boolean androidOrderAndPickFlag;
			if (androidStoreItem != null) {
				androidSubtitle = androidStoreItem.getStockStatus();
				androidBadge = androidStoreItem.getName();
				derivedFromPresenceDynamicSubtitleAndroidSubtitleNotNull = androidSubtitle != null;
				androidDistanceShowDistance = androidStoreItem.getShowDistance();
				androidOrderAndPickFlag = androidStoreItem.getOrderAndPickFlag();
			} else {
				androidDistanceShowDistance = false;
				androidOrderAndPickFlag = null;
				androidBadge = null;
				androidSubtitle = null;
				derivedFromPresenceDynamicSubtitleAndroidSubtitleNotNull = false;
			}
			// Bit 0x20 is set in this local copy only when a distance is shown, and it gates
			// building the distance string below.
			if (storeItemDirtyFlags != 0L) {
				dirtyFlags |= androidDistanceShowDistance ? 0x20L : 0x10L;
			}
			if (androidSubtitle != null) {
				androidSubtitleGetStockTextResId = androidSubtitle.getStockTextResId();
				androidSubtitleGetStockImageResId = androidSubtitle.getStockImageResId();
			} else {
				androidSubtitleGetStockTextResId = null;
				androidSubtitleGetStockImageResId = null;
			}
			// TextUtils.isEmpty is true for both null and an empty name, so either one hides the
			// badge.
			final boolean androidBadgeEmpty = TextUtils.isEmpty(androidBadge);
			// A null order-and-pick flag unboxes to false, so the price text is shown unless the
			// flag is true.
			final boolean androidOrderAndPick = safeUnbox(androidOrderAndPickFlag);
			derivedFromPresenceAndroidStockTextResIdNotNull = androidSubtitleGetStockTextResId != null;
			derivedFromDirtyFlagAndroidBadgeNotEmpty = !androidBadgeEmpty;
			final boolean androidNotOrderAndPick = !androidOrderAndPick;
			if ((dirtyFlags & 0x9L) != 0L) {
				// 0x80 marks a known stock text resource id and gates the getString call below, so
				// no lookup is made without an id.
				dirtyFlags |= derivedFromPresenceAndroidStockTextResIdNotNull ? 0x80L : 0x40L;
			}
			derivedFromDirtyFlagAndroidNotOrderAndPick = safeUnbox(androidNotOrderAndPick);
		} else {
			androidSubtitleGetStockTextResId = null;
			androidDistanceShowDistance = false;
			derivedFromDirtyFlagAndroidNotOrderAndPick = false;
			androidBadge = null;
			androidSubtitleGetStockImageResId = null;
			derivedFromPresenceAndroidStockTextResIdNotNull = false;
			derivedFromPresenceDynamicSubtitleAndroidSubtitleNotNull = false;
			derivedFromDirtyFlagAndroidBadgeNotEmpty = false;
		}

		final long expandedDirtyFlags = dirtyFlags & 0xcL;
		if (expandedDirtyFlags != 0L) {
			final boolean androidExpandedUnbox = safeUnbox(androidExpanded);
			if (expandedDirtyFlags != 0L) {
				dirtyFlags |= androidExpandedUnbox ? 0x200L : 0x100L;
			}
			final boolean androidNotExpanded = !androidExpandedUnbox;
			// Example: expanded true gives the text_selected label and a disabled button; false or
			// null gives text_semi_order_select and an enabled button.
			if (androidExpandedUnbox) {
				androidActionButtonText = this.actionButton.getResources().getString(R.string.text_selected);
			} else {
				androidActionButtonText = this.actionButton.getResources().getString(R.string.text_semi_order_select);
			}
			derivedFromDirtyFlagAndroidNotExpanded = safeUnbox(androidNotExpanded);
		} else {
			androidActionButtonText = null;
			derivedFromDirtyFlagAndroidNotExpanded = false;
		}

		if ((dirtyFlags & 0x80L) != 0L) {
			androidStockText = getRoot().getContext().getString(safeUnbox(androidSubtitleGetStockTextResId));
		} else {
			androidStockText = null;
		}

		if ((dirtyFlags & 0x20L) != 0L) {
			final Integer androidDistanceUnit;
			final String androidDistance;
			if (androidStoreItem != null) {
				androidDistanceUnit = androidStoreItem.getDistanceUnit();
				androidDistance = androidStoreItem.getDistance();
			} else {
				androidDistance = null;
				androidDistanceUnit = null;
			}
			// The distance unit is a string resource used as a format, with the distance string as
			// its argument.
			androidDistanceText = getRoot().getContext().getString(safeUnbox(androidDistanceUnit), androidDistance);
		} else {
			androidDistanceText = null;
		}

		// Example: showDistance false turns the title into an empty string and hides it; a stock
		// status without a text id leaves the subtitle visible but empty.
		if ((dirtyFlags & 0x9L) != 0L) {
			if (!androidDistanceShowDistance) {
				androidDistanceText = "";
			}
			if (!derivedFromPresenceAndroidStockTextResIdNotNull) {
				androidStockText = "";
			}
		} else {
			androidDistanceText = null;
			androidStockText = null;
		}

		if ((dirtyFlags & 0x9L) != 0L) {
			TextViewBindingAdapter.setText(this.titleText, androidDistanceText);
			ViewBindingsKt.animateVisibility(this.titleText, androidDistanceShowDistance, null, null);
			// The stock icon and the stock text are both shown exactly when the item has a stock
			// status.
			ViewBindingsKt.setImageResourceOrClear(this.imageView, androidSubtitleGetStockImageResId);
			ViewBindingsKt.animateVisibility(this.imageView, derivedFromPresenceDynamicSubtitleAndroidSubtitleNotNull, null, null);
			TextViewBindingAdapter.setText(this.subtitleText, androidStockText);
			ViewBindingsKt.animateVisibility(this.subtitleText, derivedFromPresenceDynamicSubtitleAndroidSubtitleNotNull, null, null);
			ViewBindingsKt.animateVisibility(this.priceText, derivedFromDirtyFlagAndroidNotOrderAndPick, null, null);
			TextViewBindingAdapter.setText(this.badgeText, androidBadge);
			ViewBindingsKt.animateVisibility(this.badgeText, derivedFromDirtyFlagAndroidBadgeNotEmpty, null, null);
		}

		// The final listener is attached only on a full refresh.
		if ((dirtyFlags & 0x8L) != 0L)
			this.itemLayout.setOnClickListener(this.clickListener);

		if ((dirtyFlags & 0xcL) != 0L) {
			TextViewBindingAdapter.setText(this.actionButton, androidActionButtonText);
			this.actionButton.setEnabled(derivedFromDirtyFlagAndroidNotExpanded);
		}
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Unknown ids return false, and a value of the wrong type fails the cast.
		if (73 == variableId) {
			setExpanded((Boolean) variable);
		} else if (77 == variableId) {
			setProduct((StoreListItem) variable);
		} else if (149 == variableId) {
			setCartState((StoreListViewModel) variable);
		} else {
			return false;
		}
		return true;
	}
}
