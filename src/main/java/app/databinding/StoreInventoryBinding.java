/*
 * Binds one store-inventory row to a StoreInventoryItem and a ProductDetailViewModel2. The row is
 * a root view, a progress bar and an included status cell (retryView). executeBindings() reads the
 * item's title, icon, subtitle and purchase flag. It also registers the view model's loading flag,
 * selected store id and spacing flag, so changes to those come back through onFieldChange() as
 * dirty bits. Clicks from the status cell arrive through three ClickListener instances that call
 * onClick() with source ids 1, 2 and 3. Setters and onFieldChange() only set bits;
 * executeBindings() turns the bits into view updates.
 */
package app.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import androidx.appcompat.content.res.AppCompatResources;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorritor.sg.catalogue.R;

import callback.ClickListener;
import app.catalogue.model2.StockState;
import app.product.StoreInventoryItem;
import app.productdetail.ProductDetailViewModel2;
import app.ui.ViewBindingsKt;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class StoreInventoryBinding extends LoadingBinding implements ClickListener.ClickHandler {
   /**
    * Sized for four views; the static block places the included status cell at index 3 inside root
    * index 0.
    */
   public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
   public long dirtyFlags = -1L;
   public final ClickListener detailCallback;
   public final ClickListener primaryCallback;
   public final ClickListener refreshCallback;

   static {
      String[] layoutNames = {"cell_product_item_store_inventory_status"};
      sIncludes.setIncludes(0, layoutNames, new int[]{3}, new int[]{R.layout.cell_product_item_store_inventory_status});
   }

   public StoreInventoryBinding(View root, DataBindingComponent bindingComponent) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, null));
   }

   private StoreInventoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (View)bindings[1], (ProgressBar)bindings[2], (ProductInfoBinding5)bindings[3]);
      this.root.setTag((Object)null);
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      this.progressBar.setTag((Object)null);
      ViewDataBinding included = this.retryView;
      if(included != null) {
         setContainedBinding(included);
      }

      root.setTag(R.id.dataBinding, this);
      // The ids given here are the sourceId values onClick() switches on: 1 selects the store, and
      // 2 and 3 share the detail/refresh path. They are assigned before invalidateAll() so the
      // 0x80 pass hands non-null listeners to the status cell.
      this.refreshCallback = new ClickListener(this, 3);
      this.primaryCallback = new ClickListener(this, 1);
      this.detailCallback = new ClickListener(this, 2);
      this.invalidateAll();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch(localFieldId) {
      case 0:
         ProductInfoBinding5 infoBinding = (ProductInfoBinding5)object;
         if(fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 1L;
            }

            return true;
         }
         break;
      case 1:
         ObservableBoolean loadingFlag = (ObservableBoolean)object;
         if(fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 2L;
            }

            return true;
         }
         break;
      case 2:
         ObservableField storeIdField = (ObservableField)object;
         if(fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 4L;
            }

            return true;
         }
         break;
      case 3:
         ObservableBoolean spacingFlag = (ObservableBoolean)object;
         if(fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 8L;
            }

            return true;
         }
      }

      return false;
   }

   @Override
   public final void setActions(ProductDetailViewModel2 viewModel) {
      this.mActions = viewModel;
      synchronized(this) {
         // Bit 64 is in every view-model mask (0xd6, 0xd0, 0xc2, 0xc8), so a new view model
         // re-reads and re-registers all of its observables.
         this.dirtyFlags |= 64L;
      }

      this.notifyPropertyChanged(163);
      this.requestRebind();
   }

   @Override
   public final void setLoadingState(StoreInventoryItem item) {
      this.mLoadingState = item;
      synchronized(this) {
         // Bit 16 appears in 0x90, 0xd0 and 0xd6, which redoes the row texts and icon, the
         // purchase flag and the selected-store comparison.
         this.dirtyFlags |= 16L;
      }

      this.notifyPropertyChanged(77);
      this.requestRebind();
   }

   @Override
   public final void onClick(View view, int sourceId) {
      String imsStoreId = null;
      boolean hasViewModel = false;
      switch(sourceId) {
      case 1:
         StoreInventoryItem selectedItem = this.mLoadingState;
         ProductDetailViewModel2 selectedViewModel = this.mActions;
         if(selectedViewModel != null) {
            hasViewModel = true;
         }
         if(hasViewModel) {
            selectedViewModel.onStoreInventorySelected(selectedItem);
         }
         break;
      case 2:
      case 3:
         StoreInventoryItem storeItem = this.mLoadingState;
         ProductDetailViewModel2 storeViewModel = this.mActions;
         if(storeViewModel != null) {
            hasViewModel = true;
         }
         if(hasViewModel) {
            storeViewModel.getClass();
            // Throws when no item has been set, since the status checks below dereference it.
            Intrinsics.checkNotNullParameter(storeItem, "item");
            // NG_STORE, NOT_CARRIED and NOT_AVAILABLE do nothing and UNKNOWN asks the view model
            // to refresh inventory. Any other status emits a (distance, store id) pair, with null
            // parts replaced by empty strings.
            if(storeItem.getStockStatus() != StockState.NG_STORE && storeItem.getStockStatus() != StockState.NOT_CARRIED && storeItem.getStockStatus() != StockState.NOT_AVAILABLE) {
               if(storeItem.getStockStatus() == StockState.UNKNOWN) {
                  storeViewModel.updateStoreInventory();
               } else {
                  String distance = storeItem.getDistanceToStore();
                  String distanceText = distance;
                  if(distance == null) {
                     distanceText = "";
                  }

                  imsStoreId = storeItem.getG1ImsStoreId6();
                  Pair pair = new Pair<>(distanceText, imsStoreId != null ? imsStoreId : "");
                  storeViewModel.getBundleSubject().onNext(pair);
               }
            }
         }
      }

   }

   @Override
   public final void executeBindings() {
      long dirty;
      synchronized(this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      StoreInventoryItem item = this.mLoadingState;
      ProductDetailViewModel2 viewModel = this.mActions;
      boolean detailVisible = false;
      String storeName;
      Integer statusIconRes;
      Integer statusTextRes;
      boolean missingStatusIcon;
      boolean missingStatusText;
      boolean detailAvailable;
      String imsStoreId;
      // Item values are read only when bit 16 or 128 is set; otherwise they stay null or false,
      // which the later masks never push.
      if((dirty & 0xd6L) != 0L) {
         long itemDirty = dirty & 0x90L;
         if(itemDirty != 0L) {
            if(item != null) {
               storeName = item.getTitle();
               statusIconRes = item.getIcon();
               statusTextRes = item.getSubTitle();
            } else {
               statusIconRes = null;
               storeName = null;
               statusTextRes = null;
            }

            // These flags choose between loading the item's own resources (bits 0x400 and 0x1000)
            // and the fallback icon and empty subtitle applied further down.
            missingStatusIcon = statusIconRes == null;
            missingStatusText = statusTextRes == null;
            // 0x400 / 0x800: status icon present / missing
            if(itemDirty != 0L) {
               if(missingStatusIcon) {
                  dirty |= 0x800L;
               } else {
                  dirty |= 0x400L;
               }
            }

            // 0x1000 / 0x2000: status text present / missing
            if((dirty & 0x90L) != 0L) {
               if(missingStatusText) {
                  dirty |= 0x2000L;
               } else {
                  dirty |= 0x1000L;
               }
            }
         } else {
            missingStatusIcon = false;
            missingStatusText = false;
            statusIconRes = null;
            storeName = null;
            statusTextRes = null;
         }

         long detailDirty = dirty & 0xd0L;
         if(detailDirty != 0L) {
            // safeUnbox turns a null purchase flag into false; setting 0x8000 later gates the
            // isStoreInventoryEnabled() lookup.
            detailAvailable = ViewDataBinding.safeUnbox(item != null ? item.getStoreInvPurchaseAvailable() : null);
            if(detailDirty != 0L) {
               if(detailAvailable) {
                  dirty |= 0x8000L;
               } else {
                  dirty |= 0x4000L;
               }
            }
         } else {
            detailAvailable = false;
         }

         // The store id is read on any 0xd6 change because the selected-store comparison below
         // needs it even when only the view model or an observable changed.
         imsStoreId = item != null ? item.getG1ImsStoreId6() : null;
      } else {
         missingStatusIcon = false;
         detailAvailable = false;
         missingStatusText = false;
         imsStoreId = null;
         statusIconRes = null;
         storeName = null;
         statusTextRes = null;
      }

      ObservableBoolean loading;
      boolean loadingValue;
      boolean notLoading;
      boolean isSelectedStore;
      float spacing;
      if((dirty & 0xdeL) != 0L) {
         if((dirty & 0xc2L) != 0L) {
            if(viewModel != null) {
               loading = viewModel.getLoadingState();
            } else {
               loading = null;
            }

            // Registering the flag in slot 1 makes later changes to it call onFieldChange() with
            // localFieldId 1, which sets bit 2.
            this.updateRegistration(1, loading);
            if(loading != null) {
               loadingValue = loading.get();
            } else {
               loadingValue = false;
            }

            notLoading = !loadingValue;
         } else {
            loadingValue = false;
            notLoading = false;
            loading = null;
         }

         long selectedStoreDirty = dirty & 0xd6L;
         if(selectedStoreDirty != 0L) {
            ObservableField selectedStore;
            if(viewModel != null) {
               selectedStore = viewModel.getSelectedStoreId();
            } else {
               selectedStore = null;
            }

            this.updateRegistration(2, selectedStore);
            // Two nulls compare equal, so with no view model and no item the row counts as the
            // selected store.
            isSelectedStore = Intrinsics.areEqual(selectedStore != null ? (String)selectedStore.get() : null, imsStoreId);
            if(selectedStoreDirty != 0L) {
               if(isSelectedStore) {
                  dirty |= 0x200L;
               } else {
                  dirty |= 0x100L;
               }
            }
         } else {
            isSelectedStore = false;
         }

         long spacingDirty = dirty & 0xc8L;
         if(spacingDirty != 0L) {
            ObservableBoolean spacingEnabled;
            if(viewModel != null) {
               spacingEnabled = viewModel.getSpacingEnabled();
            } else {
               spacingEnabled = null;
            }

            this.updateRegistration(3, spacingEnabled);
            boolean spacingValue;
            if(spacingEnabled != null) {
               spacingValue = spacingEnabled.get();
            } else {
               spacingValue = false;
            }

            if(spacingDirty != 0L) {
               dirty |= spacingValue ? 131072L : 65536L;
            }

            Resources resources;
            int dimenRes;
            // The chosen dimension is returned in pixels and later applied as the root's
            // horizontal margins: s_spacing when the flag is set, no_space otherwise.
            if(spacingValue) {
               resources = this.root.getResources();
               dimenRes = R.dimen.s_spacing;
            } else {
               resources = this.root.getResources();
               dimenRes = R.dimen.no_space;
            }

            spacing = resources.getDimension(dimenRes);
         } else {
            spacing = 0.0F;
         }
      } else {
         isSelectedStore = false;
         loadingValue = false;
         notLoading = false;
         spacing = 0.0F;
         loading = null;
      }

      Drawable statusIcon;
      if((dirty & 0x400L) != 0L) {
         int iconRes = ViewDataBinding.safeUnbox(statusIconRes);
         // Reached only when the item supplied an icon resource (bit 0x400), so safeUnbox receives
         // a non-null value.
         statusIcon = getRoot().getContext().getDrawable(iconRes);
      } else {
         statusIcon = null;
      }

      // isStoreInventoryEnabled() is asked only when the item allows purchase (0x8000) and a view
      // model exists; otherwise it is false and the divider stays hidden.
      boolean detailEnabled = (0x8000L & dirty) != 0L && viewModel != null ? viewModel.isStoreInventoryEnabled() : false;
      // the progress bar shows only for the selected store while loading
      boolean progressVisible;
      if((dirty & 0x200L) != 0L) {
         if(viewModel != null) {
            loading = viewModel.getLoadingState();
         }

         // The loading flag is fetched and registered again in slot 1; if the view model gives
         // none, the value read earlier is used.
         progressVisible = true;
         this.updateRegistration(1, loading);
         if(loading != null ? !loading.get() : !loadingValue) {
            progressVisible = false;
         }
      } else {
         progressVisible = false;
      }

      String statusText;
      if((0x1000L & dirty) != 0L) {
         int textRes = ViewDataBinding.safeUnbox(statusTextRes);
         statusText = getRoot().getContext().getString(textRes);
      } else {
         statusText = null;
      }

      long progressDirty = 0xd6L & dirty;
      // Example: the selected store id equals this row's id and loading is true, so bit 0x200 made
      // progressVisible true and it stays true. For any other row isSelectedStore is false, and
      // the bar is hidden.
      if(progressDirty == 0L || !isSelectedStore) {
         progressVisible = false;
      }

      long itemDirty = dirty & 0x90L;
      // Without an item change both values are nulled. They are pushed to the status cell only
      // under this same mask, so those nulls never reach it.
      if(itemDirty != 0L) {
         if(missingStatusIcon) {
            statusIcon = AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_storeinventory_unavailable);
         }

         if(missingStatusText) {
            statusText = "";
         }
      } else {
         statusIcon = null;
         statusText = null;
      }

      long detailDirty = 0xd0L & dirty;
      if(detailDirty != 0L && detailAvailable) {
         detailVisible = detailEnabled;
      }

      if((dirty & 0xc8L) != 0L) {
         // Margins are reapplied only when the spacing flag or the view model changed.
         ViewBindingsKt.setHorizontalMargins(this.root, spacing);
      }

      if(progressDirty != 0L) {
         // This runs for every 0xd6 change, including item changes, so the bar is re-evaluated
         // when the row's store changes.
         ViewBindingsKt.animateVisibility(this.progressBar, progressVisible, null, null);
      }

      if(itemDirty != 0L) {
         this.retryView.setSubtitle(statusText);
         this.retryView.setIcon(statusIcon);
         this.retryView.setTitle(storeName);
      }

      if((dirty & 0xc2L) != 0L) {
         // The status icon shows only while not loading; with no view model, notLoading is true.
         this.retryView.setShowIcon(notLoading);
      }

      if((dirty & 0x80L) != 0L) {
         // Listeners are attached only on the full pass from invalidateAll(), because the callback
         // fields never change after construction.
         this.retryView.setPrimaryClick(this.primaryCallback);
         this.retryView.setSecondaryClick(this.detailCallback);
         this.retryView.setTertiaryClick(this.refreshCallback);
      }

      if(detailDirty != 0L) {
         this.retryView.setShowDivider(detailVisible);
      }

      // The status cell runs its own pass after it has received every value above.
      executeBindingsOn(this.retryView);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if(this.dirtyFlags != 0L) {
            return true;
         }
      }

      // The included status cell is asked only when this binding has no dirty bits of its own.
      if(this.retryView.hasPendingBindings()) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Assigns rather than ORs, and every mask in executeBindings() contains 0x80, so the next
         // pass recomputes every value and reattaches the click listeners.
         this.dirtyFlags = 128L;
      }

      this.retryView.invalidateAll();
      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Ids 163 and 77 match the notifyPropertyChanged() calls in setActions() and
      // setLoadingState(); any other id returns false.
      if (163 == variableId) {
         setActions((ProductDetailViewModel2) variable);
      } else if (77 == variableId) {
         setLoadingState((StoreInventoryItem) variable);
      } else {
         return false;
      }
      return true;
   }
}
