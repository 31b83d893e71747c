/*
 * Drives a store-selection row from a ProductListViewModel2: the title, icon and subtitle follow
 * the item's observable store selection, and the whole row is shown only when the item's feature
 * configuration enables store stock. setItem marks bit 0x2, a change inside the observed store
 * ObservableField marks 0x1, and invalidateAll marks 0x4. executeBindings derives the title string
 * and the subtitle text and colour from whether a named store is present, adding local bits from
 * 0x8 up to steer later steps. A tap on the title pushes onto the item's selectStoreEvent.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.banner.ProductAggregations2;
import callback.ClickListener;
import app.config2.AppConfigBase;
import app.config2.SingletonHolder;
import app.product2.ProductListViewModel2;
import app.ui.ViewBindingsKt;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorritor.sg.catalogue.R;

public final class StoreFilterBinding extends TextImageBinding implements ClickListener.ClickHandler {

  // Sparse array with IDs of views having IDs (used as bind ids) with result of calculated IDs
  public static final SparseIntArray sparseIds = new SparseIntArray();
  public long mDirtyFlags = -1L;
  // views
  public final ConstraintLayout mboundView0;
  // clickHandlers
  public final ClickListener mcallback4;

  static {
    // mapBindings puts the divider view in slot 4; no field here refers to it.
    sparseIds.put(R.id.divider, 4);
  }

  public StoreFilterBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sparseIds));
  }

  private StoreFilterBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root,
        (TextView) bindings[3]
       ,(ImageView) bindings[2]
       ,(TextView) bindings[1]
      );
    this.titleView.setTag(null);
    this.iconView.setTag(null);
    // Slot 0 is the root ConstraintLayout, whose visibility follows the store-stock feature flag.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.subtitleView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    mcallback4 = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0 is observed: the store selection registered in executeBindings.
    if (localFieldId != 0) {
      return false;
    }
    return onChangeItemSelectedStore((ObservableField) object, fieldId);
  }

  private boolean onChangeItemSelectedStore(ObservableField itemSelectedStore, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void setItem(ProductListViewModel2 item) {
    this.mItem = item;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(83);
    requestRebind();
  }

  @Override
  public final void onClick(View callbackArg_0, int viewIdentifier) {
    ProductListViewModel2 item = this.mItem;
    // With no item bound, a tap is ignored.
    if (item != null) {
      item.selectStoreEvent.onNext(SingletonHolder.Companion.getINSTANCE());
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ProductListViewModel2 item = this.mItem;
    boolean noStoreSelected = false;
    ProductAggregations2.Store2 selectedStoreValue;
    boolean selectedStoreValueNull;
    boolean seeStoreStock;

    if ((dirtyFlags & 0x7L) != 0) {
      ObservableField selectedStore = item != null ? item.getStoreSelection() : null;
      // Registering on each pass keeps the listener on the current item's store field, or clears
      // it when the item is null.
      updateRegistration(0, selectedStore);
      if (selectedStore != null) {
        selectedStoreValue = (ProductAggregations2.Store2) selectedStore.get();
      } else {
        selectedStoreValue = null;
      }
      selectedStoreValueNull = selectedStoreValue == null;
      // Bit 0x8 marks a non-null store for this pass only; no setter sets it, so the name block
      // below runs only when a store is present.
      if (selectedStoreValueNull) {
        dirtyFlags |= 0x10L;
      } else {
        dirtyFlags |= 0x8L;
      }
      // The feature flag is re-read only when the item changed or on a full rebind; a store-only
      // change (0x1) leaves seeStoreStock false, and its view update is guarded by the same 0x6
      // mask, so it is not applied.
      if ((dirtyFlags & 0x6L) != 0) {
        AppConfigBase featureFlagsConfiguration = item != null ? item.getFeatureFlagsConfiguration() : null;
        seeStoreStock = featureFlagsConfiguration != null ? featureFlagsConfiguration.isSeeStoreStockEnabled() : false;
      } else {
        seeStoreStock = false;
      }
    } else {
      seeStoreStock = false;
      selectedStoreValueNull = false;
      selectedStoreValue = null;
    }

    String storeName;
    boolean storeNameEmpty;
    if ((dirtyFlags & 0x8L) != 0) {
      storeName = selectedStoreValue != null ? selectedStoreValue.getStoreName() : null;
      // A null store name leaves storeNameEmpty false, so such a store still counts as selected;
      // only a non-null, empty name is treated as nothing selected.
      storeNameEmpty = storeName != null ? storeName.isEmpty() : false;
    } else {
      storeNameEmpty = false;
      storeName = null;
    }

    String titleText;
    int subtitleColor;
    boolean storeSelected;
    if ((dirtyFlags & 0x7L) != 0) {
      // no store, or a store without a name, counts as nothing selected
      if (selectedStoreValueNull) {
        storeNameEmpty = true;
      }
      if (storeNameEmpty) {
        dirtyFlags = dirtyFlags | 0x40L | 0x100L | 0x400L;
      } else {
        dirtyFlags = dirtyFlags | 0x20L | 0x80L | 0x200L;
      }
      storeSelected = !storeNameEmpty;
      // Example: with no store, the title asks to select a store, the icon is hidden and the
      // subtitle shows the prompt in the secondary colour; with a named store, the title offers to
      // change the store, the icon shows and the name appears in primary black.
      titleText = titleView.getResources().getString(storeNameEmpty
          ? R.string.text_search_filter_select_store : R.string.text_search_filter_change_store);
      subtitleColor = storeNameEmpty ? ViewDataBinding.getColorFromResource(subtitleView, R.color.secondary)
          : ViewDataBinding.getColorFromResource(subtitleView, R.color.primary_black);
      noStoreSelected = storeNameEmpty;
    } else {
      storeSelected = false;
      subtitleColor = 0;
      titleText = null;
    }

    // Bit 0x200 is set only on the selected path above, so this reads the same name the 0x8 block
    // already held.
    if ((dirtyFlags & 0x200L) != 0 && selectedStoreValue != null) {
      storeName = selectedStoreValue.getStoreName();
    }
    if ((dirtyFlags & 0x7L) != 0) {
      if (noStoreSelected) {
        // The prompt replaces the subtitle only when nothing is selected; otherwise storeName
        // keeps the store's name.
        storeName = subtitleView.getResources().getString(R.string.text_search_filter_select_store_message_01);
      }
    } else {
      storeName = null;
    }

    if ((dirtyFlags & 0x7L) != 0) {
      TextViewBindingAdapter.setText(this.titleView, titleText);
      ViewBindingsKt.animateVisibility(this.iconView, storeSelected, null, null);
      TextViewBindingAdapter.setText(this.subtitleView, storeName);
      this.subtitleView.setTextColor(subtitleColor);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // The callback never changes, so it is attached only on a full rebind.
      this.titleView.setOnClickListener(mcallback4);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      ViewBindingsKt.animateVisibility(this.mboundView0, seeStoreStock, null, null);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (83 == variableId) {
      setItem((ProductListViewModel2) variable);
    } else {
      return false;
    }
    return true;
  }
}
