/*
 * Binds one store row to a StoreListItem, a StoreSearchViewModel and two Boolean flags, visible
 * and favorite, and sends the row's clicks back to the view model. Each setter and each observed
 * field marks a bit in dirtyFlags and requests a rebind, and invalidateAll marks the 0x80 bit.
 * executeBindings takes a snapshot of the bits and clears them, then works out the derived values.
 * While doing so it sets higher bits that record which side of each condition was taken, and later
 * steps read those bits to decide what to compute. Views are written only when their mask bits are
 * set. The four ClickListeners carry source ids 1 to 4, which onClick uses to choose the action.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.analytics.AnalyticsTracker3;
import callback.ClickListener;
import app.catalogue.model2.Audience;
import app.catalogue.model2.StockState;
import app.catalogue.model2.StoreType;
import app.config2.SingletonHolder;
import app.flow.StoreSearchViewModel;
import app.store.StoreListItem;
import app.ui.ViewBindingsKt;
import com.dorritor.sg.catalogue.R;
import java.util.List;
import kotlin.Pair;
import kotlin.text.StringsKt;

public final class ProductItemBinding10 extends ItemDetailBinding implements ClickListener.ClickHandler {
  /**
   * Lists the views that have no binding expressions, at slots 12 to 15 of the bindings array, so
   * that mapBindings can still find them by id.
   */
  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.divider, 12);
    viewIdMap.put(R.id.linearLayout, 13);
    viewIdMap.put(R.id.tooltipLayout, 14);
    viewIdMap.put(R.id.tooltipText, 15);
  }

  public final ConstraintLayout badgeLayout;

  public final ConstraintLayout container;

  /**
   * Each listener calls onClick on this binding with its own source id.
   */
  public final ClickListener onDetailClick;

  public final ClickListener onIncrementClick;

  public final ClickListener onItemClick;

  public final ClickListener onRemoveClick;

  /**
   * Bits 0x1 to 0x80 record changed inputs: 0x1 selected store id, 0x2 search in progress, 0x4
   * store list loaded, 0x8 data, 0x10 action, 0x20 visible, 0x40 favorite, 0x80 everything. Higher
   * bits are set only inside executeBindings.
   */
  public long dirtyFlags;

  public ProductItemBinding10(View view, DataBindingComponent bindingComponent) {
    // mapBindings fills a 16-slot array from the view tree, and slot 0 is the root container.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 16, null, viewIdMap));
  }

  private ProductItemBinding10(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
    // Slots 1 to 11 go to the superclass fields in this exact order, so the slot numbers must
    // match the tags in the layout.
    super(bindingComponent, root_, (ImageView) bindings[10], (TextView) bindings[2], (TextView) bindings[3], (ImageView) bindings[5], (TextView) bindings[6], (Button) bindings[7], (ProgressBar) bindings[11], (Button) bindings[8], (TextView) bindings[1], (TextView) bindings[4]);
    // invalidateAll at the end of the constructor overwrites this value with 0x80.
    this.dirtyFlags = -1L;
    View view = (View) bindings[12];
    LinearLayout linearLayout = (LinearLayout) bindings[13];
    ConstraintLayout tooltipLayout = (ConstraintLayout) bindings[14];
    TextView tooltipText = (TextView) bindings[15];
    // Clears the binding tags that mapBindings used to find these views.
    this.thumbnail.setTag(null);
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    this.imageView5.setTag(null);
    this.labelText.setTag(null);
    this.container = (ConstraintLayout) bindings[0];
    this.container.setTag(null);
    this.badgeLayout = (ConstraintLayout) bindings[9];
    this.badgeLayout.setTag(null);
    this.primaryButton.setTag(null);
    this.progressBar.setTag(null);
    this.secondaryButton.setTag(null);
    this.priceText.setTag(null);
    this.detailText.setTag(null);
    // Stores this binding on the root view so that it can be looked up from the view later.
    root_.setTag(R.id.dataBinding, this);
    // These source ids pick the branch in onClick: 1 row, 2 primary button, 3 secondary button, 4
    // thumbnail.
    this.onRemoveClick = new ClickListener(this, 4);
    this.onItemClick = new ClickListener(this, 1);
    this.onIncrementClick = new ClickListener(this, 2);
    this.onDetailClick = new ClickListener(this, 3);
    invalidateAll();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
    boolean changed = false;
    switch(localFieldId) {
      case 0: 
       {
        ObservableField<?> storeIdField = (ObservableField<?>) obj;
        if(fieldId == 0)
           {
            synchronized(this) {
                dirtyFlags |= 0x1L;
                changed = true;
            }
          }
        return changed;
      }
      case 1: 
       {
        ObservableBoolean loadingField = (ObservableBoolean) obj;
        if(fieldId == 0)
           {
            synchronized(this) {
                dirtyFlags |= 0x2L;
                changed = true;
            }
          }
        return changed;
      }
      case 2: 
       {
        ObservableBoolean secondaryField = (ObservableBoolean) obj;
        if(fieldId == 0)
           {
            synchronized(this) {
                dirtyFlags |= 0x4L;
                changed = true;
            }
          }
        return changed;
      }
    }
    return false;
  }

  @Override
  public final void setFavorite(Boolean favorite) {
    this.mFavorite = favorite;
    synchronized(this) {
        dirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(64);
    requestRebind();
  }

  @Override
  public final void setData(StoreListItem data) {
    this.data = data;
    synchronized(this) {
        dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(77);
    requestRebind();
  }

  @Override
  public final void setVisible(Boolean visible) {
    this.mVisible = visible;
    synchronized(this) {
        dirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(132);
    requestRebind();
  }

  @Override
  public final void setAction(StoreSearchViewModel action) {
    this.action = action;
    synchronized(this) {
        dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(167);
    requestRebind();
  }

  @Override
  public final void onClick(View callbackArg_0, int sourceId) {
    switch(sourceId) {
      case 1: 
       {
        StoreSearchViewModel action = this.action;
        StoreListItem data = this.data;
        if ((action != null ? 1 : 0) != 0) {
          List<StoreListItem> nearbyStores = action.getStoreItemsSubject().getValue();
          // When the nearby list has no value, no selection is emitted and no analytics event is
          // sent.
          if (nearbyStores != null) {
            // Position of the store in the nearby list, else in the other list
            int index = nearbyStores.indexOf(data);
            // For example, a store found in neither list, or one missing from the nearby list
            // while the recommended list has no value, is still emitted with index -1.
            if (index == -1) {
              List<StoreListItem> otherStores = action.getRecommendedStores().getValue();
              if (otherStores != null) {
                index = otherStores.indexOf(data);
              }
            }
            Pair<Integer, StoreListItem> selection = new Pair<>(index, data);
            action.getSelectedStoreSubject().onNext(selection);
            // The store id string is turned into a Long, and a non-numeric or null id is sent as
            // null.
            action.getFirebaseAnalyticsManager().sendUaEvent("find_in_store", "click_store_list", action.l1Id,
                null, null, null, data.imsStoreId6 != null ? StringsKt.toLongOrNull(data.imsStoreId6) : null, null, null, null, null, null,
                null, null, null, null, null, null);
          }
        }
        break;
      }
      case 2: 
       {
        StoreSearchViewModel action = this.action;
        StoreListItem data = this.data;
        if ((action != null ? 1 : 0) != 0) {
          action.onStoreInventoryClick(data);
        }
        break;
      }
      case 3: 
       {
        StoreSearchViewModel action = this.action;
        StoreListItem data = this.data;
        if ((action != null ? 1 : 0) != 0) {
          action.getStoreItemSubject().onNext(data);
        }
        break;
      }
      case 4: 
       {
        StoreSearchViewModel action = this.action;
        if ((action != null ? 1 : 0) != 0) {
          // Emits the shared singleton instance purely as a close signal.
          action.getCloseSubject().onNext(SingletonHolder.Companion.getINSTANCE());
        }
        break;
      }
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    StoreListItem data = this.data;
    StoreSearchViewModel action = this.action;
    Boolean visible = this.mVisible;
    Boolean favorite = this.mFavorite;
    boolean showDistance;
    boolean hasGenders;
    boolean hasStockText;
    boolean hasLabel;
    boolean hasStockStatus;
    boolean purchaseAvailable;
    int labelVisibility;
    String storeId;
    Integer stockImageResId;
    List<Audience> genders;
    Integer storeTypeLabel;
    Integer stockTextResId;
    boolean hasStoreName;
    String storeName;
    StockState stockStatus;
    // 0xdf covers every input bit except visible (0x20).
    if ((dirtyFlags & 0xdfL) != 0L) {
        // 0x88 means the data changed or a full rebind was requested.
        if ((dirtyFlags & 0x88L) != 0L) { // 136
            StoreType storeType;
            // With no data, every derived value stays null or false.
            if (data != null) {
              stockStatus = data.getStockStatus();
              storeName = data.getName();
              showDistance = data.getShowDistance();
              storeType = data.getStoreTypeCode();
              genders = data.getGenders();
            } else {
              storeName = null;
              showDistance = false;
              storeType = null;
              genders = null;
              stockStatus = null;
            }
            if ((dirtyFlags & 0x88L) != 0L) { // 136
                // These branch bits gate later work. For example, 0x800000 (distance shown) is the
                // only case in which the distance text is formatted.
                if(showDistance)
                     {
                    dirtyFlags |= 0x800000L;
                }
                else
                 {
                    dirtyFlags |= 0x400000L;
                }
            }
            if(stockStatus != null)
             {
              stockTextResId = stockStatus.getStockTextResId();
              stockImageResId = stockStatus.getStockImageResId();
            } else {
              stockTextResId = null;
              stockImageResId = null;
            }
            // TextUtils.isEmpty treats null and "" alike, so a blank name hides the name view.
            boolean storeNameEmpty = TextUtils.isEmpty(storeName);
            hasGenders = genders != null;
            if ((dirtyFlags & 0x88L) != 0L) { // 136
                if(hasGenders)
                     {
                    dirtyFlags |= 0x2000L;
                }
                else
                 {
                    dirtyFlags |= 0x1000L;
                }
            }
            if(storeType != null)
             {
              storeTypeLabel = storeType.getLabel();
            } else {
              storeTypeLabel = null;
            }
            hasStockText = stockTextResId != null;
            hasStoreName = !storeNameEmpty;
            boolean noLabel = storeTypeLabel == null;
            hasLabel = storeTypeLabel != null;
            if ((dirtyFlags & 0x88L) != 0L) { // 136
                if(hasStockText)
                     {
                    dirtyFlags |= 0x2000000L;
                }
                else
                 {
                    dirtyFlags |= 0x1000000L;
                }
            }
            if ((dirtyFlags & 0x88L) != 0L) { // 136
                if(noLabel)
                     {
                    dirtyFlags |= 0x8000L;
                }
                else
                 {
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x88L) != 0L) { // 136
                if(hasLabel)
                     {
                    dirtyFlags |= 0x20000L;
                }
                else
                 {
                    dirtyFlags |= 0x10000L;
                }
            }
            // The store type text view is GONE when there is no type label.
            labelVisibility = noLabel ? View.GONE : View.VISIBLE;
        } else {
            stockTextResId = null;
            storeName = null;
            showDistance = false;
            storeTypeLabel = null;
            genders = null;
            stockStatus = null;
            stockImageResId = null;
            hasStoreName = false;
            hasGenders = false;
            hasStockText = false;
            labelVisibility = 0;
            hasLabel = false;
        }
        if ((dirtyFlags & 0xdcL) != 0L) { // 220
            // 0xdc covers a full rebind and changes to favorite, action, data or the
            // store-list-loaded flag, which are all inputs to the secondary button.
            hasStockStatus = data != null && data.getStockStatus() != null;
            if ((dirtyFlags & 0xdcL) != 0L) { // 220
                if(hasStockStatus)
                     {
                    dirtyFlags |= 0x200L;
                }
                else
                 {
                    dirtyFlags |= 0x100L;
                }
            }
        } else {
            hasStockStatus = false;
        }
        if ((dirtyFlags & 0x98L) != 0L) { // 152
            // safeUnbox turns a null purchase flag into false.
            purchaseAvailable = ViewDataBinding.safeUnbox(data != null ? data.getStoreInvPurchaseAvailable() : null);
            if ((dirtyFlags & 0x98L) != 0L) { // 152
                if(purchaseAvailable)
                     {
                    dirtyFlags |= 0x800000000L;
                }
                else
                 {
                    dirtyFlags |= 0x400000000L;
                }
            }
        } else {
            purchaseAvailable = false;
        }
        storeId = (dirtyFlags & 0x9bL) != 0L && data != null ? data.imsStoreId6 : null;
    } else {
        purchaseAvailable = false;
        stockImageResId = null;
        storeId = null;
        storeName = null;
        showDistance = false;
        stockTextResId = null;
        storeTypeLabel = null;
        hasStockStatus = false;
        hasStoreName = false;
        genders = null;
        stockStatus = null;
        hasGenders = false;
        hasStockText = false;
        hasLabel = false;
        labelVisibility = 0;
    }
    boolean isSelectedStore;
    boolean isLoading;
    ObservableBoolean loadingFlag;
    boolean buttonsEnabled;
    // 0x9b covers a full rebind and changes to action, data, the selected id field or the loading
    // flag.
    if ((dirtyFlags & 0x9bL) != 0L) { // 155
        ObservableField<String> selectedStoreId;
        if (action != null) {
          selectedStoreId = action.getStoreId();
        } else {
          selectedStoreId = null;
        }
        // Points slot 0 at the current view model's field, so that its later changes arrive
        // through onFieldChange.
        updateRegistration(0, selectedStoreId);
        // TextUtils.equals also returns true when both ids are null. For example, a selected id
        // "12" and a row id "12" give true and set bit 0x200000.
        isSelectedStore = TextUtils.equals(selectedStoreId != null ? selectedStoreId.get() : null, storeId);
        if ((dirtyFlags & 0x9bL) != 0L) { // 155
            if(isSelectedStore)
                 {
                dirtyFlags |= 0x200000L;
            }
            else
             {
                dirtyFlags |= 0x100000L;
            }
        }
        // 0x92 covers a full rebind and changes to action or to the loading flag.
        if ((dirtyFlags & 0x92L) != 0L) { // 146
            if (action != null) {
              loadingFlag = action.isSearchInProgress();
            } else {
              loadingFlag = null;
            }
            updateRegistration(1, loadingFlag);
            if (loadingFlag != null) {
              isLoading = loadingFlag.get();
            } else {
              isLoading = false;
            }
            // Both buttons are disabled while a search is in progress.
            buttonsEnabled = !isLoading;
        } else {
            isLoading = false;
            buttonsEnabled = false;
            loadingFlag = null;
        }
    } else {
        isSelectedStore = false;
        isLoading = false;
        buttonsEnabled = false;
        loadingFlag = null;
    }
    boolean isVisible;
    float topSpacing;
    if ((dirtyFlags & 0xa0L) != 0L) { // 160
        isVisible = ViewDataBinding.safeUnbox(visible);
        if ((dirtyFlags & 0xa0L) != 0L) { // 160
            if(isVisible)
                 {
                dirtyFlags |= 0x20000000L;
            }
            else
             {
                dirtyFlags |= 0x10000000L;
            }
        }
        // A visible row uses the no_spacer dimension and any other row uses l_spacing. The value
        // is applied as the container's bottom padding.
        topSpacing = container.getResources()
            .getDimension(isVisible ? R.dimen.no_spacer : R.dimen.l_spacing);
    } else {
        isVisible = false;
        topSpacing = 0.0F;
    }
    boolean isFavorite;
    if ((dirtyFlags & 0xe0L) != 0L) { // 224
        isFavorite = ViewDataBinding.safeUnbox(favorite);
        if ((dirtyFlags & 0xe0L) != 0L) { // 224
            if(isFavorite)
                 {
                dirtyFlags |= 0x200000000L;
            }
            else
             {
                dirtyFlags |= 0x100000000L;
            }
        }
    } else {
        isFavorite = false;
    }
    boolean isLowStock;
    String distanceText;
    // Runs when the distance is shown (0x800000) or the stock status is present (0x200).
    if ((dirtyFlags & 0x800200L) != 0L) {
        if ((dirtyFlags & 0x200L) != 0L) { // 512
            if (data != null) {
              stockStatus = data.getStockStatus();
            }
            isLowStock = stockStatus == StockState.LOW_STOCK;
            if ((dirtyFlags & 0x200L) != 0L) { // 512
                dirtyFlags |= isLowStock ? 0x80000L : 0x40000L;
            }
        } else {
            isLowStock = false;
        }
        if ((dirtyFlags & 0x800000L) != 0L) {
            Integer distanceUnit;
            String distance;
            if (data != null) {
              distanceUnit = data.getDistanceUnit();
              distance = data.getDistance();
            } else {
              distance = null;
              distanceUnit = null;
            }
            // distanceUnit is used as a string resource id, and distance fills in its format
            // argument.
            distanceText = getRoot().getContext().getString(ViewDataBinding.safeUnbox(distanceUnit), distance);
        } else {
            distanceText = null;
        }
    } else {
        distanceText = null;
        isLowStock = false;
    }
    boolean primaryEnabled;
    boolean showProgress;
    // Runs when purchase is available (0x800000000) or the row is the selected store (0x200000).
    if ((dirtyFlags & 0x800200000L) != 0L) {
        if ((dirtyFlags & 0x800000000L) != 0L && action != null) {
          // The primary button also needs the store-locator feature flag to be on.
          primaryEnabled = action.getFeatureFlags().isStoreLocatorEnabled();
        } else {
          primaryEnabled = false;
        }
        if ((dirtyFlags & 0x200000L) != 0L) {
            if (action != null) {
              loadingFlag = action.isSearchInProgress();
            }
            updateRegistration(1, loadingFlag);
            // The loading flag is read again here because the progress bar depends on it only for
            // the selected row.
            showProgress = loadingFlag != null ? loadingFlag.get() : isLoading;
        } else {
            showProgress = false;
        }
    } else {
        showProgress = false;
        primaryEnabled = false;
    }
    // Once it has been through the checks below, this value is true only for LOW_STOCK or
    // IN_STOCK; any other status, or no status, gives false.
    boolean inOrLowStock = true;
    boolean hasNonEmptyGenders;
    if ((dirtyFlags & 0x2000L) != 0L) {
        // A null list counts as non-empty here, but showGenders still needs hasGenders to be true.
        boolean gendersEmpty = genders != null ? genders.isEmpty() : false;
        hasNonEmptyGenders = !gendersEmpty;
    } else {
        hasNonEmptyGenders = false;
    }
    String stockText;
    if ((dirtyFlags & 0x2000000L) != 0L) {
        // This is reached only when the resource id is non-null (bit 0x2000000), so the unboxing
        // never sees null.
        stockText = getRoot().getContext().getString(ViewDataBinding.safeUnbox(stockTextResId));
    } else {
        stockText = null;
    }
    String storeTypeText;
    if ((dirtyFlags & 0x20000L) != 0L) {
        // This is reached only when the type label exists (bit 0x20000).
        storeTypeText = getRoot().getContext().getString(ViewDataBinding.safeUnbox(storeTypeLabel));
    } else {
        storeTypeText = null;
    }
    String stockTextValue;
    boolean showGenders;
    String labelValue;
    String distanceValue;
    if ((dirtyFlags & 0x88L) != 0L) { // 136
        // Missing values are shown as empty strings rather than null.
        stockTextValue = !hasStockText ? "" : stockText;
        showGenders = !hasGenders ? false : hasNonEmptyGenders;
        labelValue = !hasLabel ? "" : storeTypeText;
        distanceValue = !showDistance ? "" : distanceText;
    } else {
        showGenders = false;
        labelValue = null;
        distanceValue = null;
        stockTextValue = null;
    }
    // The progress bar shows only on the row whose store id matches the selected id, and only
    // while loading.
    if ((dirtyFlags & 0x9bL) == 0L || !isSelectedStore) {
        showProgress = false;
    }
    // The primary button shows only when purchase is available and the store-locator flag is on.
    boolean showPrimary = (dirtyFlags & 0x98L) != 0L ? !purchaseAvailable ? false : primaryEnabled : false;
    boolean isInStock = (dirtyFlags & 0x40000L) != 0L && stockStatus == StockState.IN_STOCK;
    if ((dirtyFlags & 0x200L) != 0L) {
        if (!isLowStock) {
            inOrLowStock = isInStock;
        }
    } else {
        inOrLowStock = false;
    }
    if ((dirtyFlags & 0xdcL) != 0L) { // 220
        if (!hasStockStatus) {
            inOrLowStock = false;
        }
        if ((dirtyFlags & 0xdcL) != 0L) { // 220
            dirtyFlags |= inOrLowStock ? 0x800L : 0x400L;
        }
    } else {
        inOrLowStock = false;
    }
    boolean secondaryAvailable;
    if ((dirtyFlags & 0x800L) != 0L) {
        ObservableBoolean secondaryFlag;
        if (action != null) {
          // The floor map button shows while floor maps are on (floormap_enabled).
          secondaryFlag = action.isStoreListLoaded();
        } else {
          secondaryFlag = null;
        }
        // Slot 2 watches the store-list-loaded flag. That watch is set up only when stock is in or
        // low (bit 0x800).
        updateRegistration(2, secondaryFlag);
        if (secondaryFlag != null) {
          secondaryAvailable = secondaryFlag.get();
        } else {
          secondaryAvailable = false;
        }
    } else {
        secondaryAvailable = false;
    }
    // The secondary button needs the stock to be in or low and the loaded flag to be true.
    if ((dirtyFlags & 0xdcL) != 0L) { // 220
        if (!inOrLowStock) {
            secondaryAvailable = false;
        }
        if ((dirtyFlags & 0xdcL) != 0L) { // 220
            dirtyFlags |= secondaryAvailable ? 0x80000000L : 0x40000000L;
        }
    } else {
        secondaryAvailable = false;
    }
    // Favorite is read again when the secondary path is live, because its value feeds
    // favoriteSecondary.
    if ((dirtyFlags & 0x80000000L) != 0L) {
        isFavorite = ViewDataBinding.safeUnbox(favorite);
        if ((dirtyFlags & 0xe0L) != 0L) { // 224
            if(isFavorite)
                 {
                dirtyFlags |= 0x200000000L;
            }
            else
             {
                dirtyFlags |= 0x100000000L;
            }
        }
    }
    boolean favoriteSecondary;
    // favoriteSecondary is true only when the secondary button is available and the row is a
    // favorite.
    if ((dirtyFlags & 0xdcL) != 0L) { // 220
        if (secondaryAvailable) {
            favoriteSecondary = isFavorite;
        } else {
            favoriteSecondary = false;
        }
        if ((dirtyFlags & 0xdcL) != 0L) { // 220
            dirtyFlags |= favoriteSecondary ? 0x8000000L : 0x4000000L;
        }
    } else {
        favoriteSecondary = false;
    }
    boolean showSecondary;
    if ((dirtyFlags & 0x8000000L) != 0L && action != null) {
        // The store-purchase feature flag is the last condition for the secondary button.
        showSecondary = action.getFeatureFlags().isStorePurchaseEnabled();
    } else {
        showSecondary = false;
    }
    if ((dirtyFlags & 0x200000000L) != 0L) {
        isVisible = ViewDataBinding.safeUnbox(visible);
        if ((dirtyFlags & 0xa0L) != 0L) { // 160
            if(isVisible)
                 {
                dirtyFlags |= 0x20000000L;
            }
            else
             {
                dirtyFlags |= 0x10000000L;
            }
        }
    }
    long secondaryMask = dirtyFlags & 0xdcL;
    // When its mask bits are clear or the favorite and availability conditions fail, the secondary
    // button stays hidden whatever the feature flag says.
    if (secondaryMask == 0L || !favoriteSecondary) {
        showSecondary = false;
    }
    long badgeMask = dirtyFlags & 0xe0L;
    // The badge shows only for a row that is both a favorite and visible.
    boolean showBadge = badgeMask != 0L && isFavorite ? isVisible : false;
    // Click listeners never change, so they are attached only on a full rebind.
    if ((dirtyFlags & 0x80L) != 0L) {
        this.thumbnail.setOnClickListener(this.onRemoveClick);
        this.container.setOnClickListener(this.onItemClick);
        this.primaryButton.setOnClickListener(this.onIncrementClick);
        this.secondaryButton.setOnClickListener(this.onDetailClick);
    }
    // The title view shows the distance text, priceText shows the store name and detailText shows
    // the store type label.
    if ((dirtyFlags & 0x88L) != 0L) { // 136
        TextViewBindingAdapter.setText(this.titleView, distanceValue);
        ViewBindingsKt.animateVisibility(this.titleView, showDistance, null, null);
        ViewBindingsKt.animateVisibility(this.subtitleView, showGenders, null, null);
        ViewBindingsKt.setImageResourceOrClear(this.imageView5, stockImageResId);
        ViewBindingsKt.animateVisibility(this.imageView5, hasStockStatus, null, null);
        TextViewBindingAdapter.setText(this.labelText, stockTextValue);
        ViewBindingsKt.animateVisibility(this.labelText, hasStockStatus, null, null);
        TextViewBindingAdapter.setText(this.priceText, storeName);
        ViewBindingsKt.animateVisibility(this.priceText, hasStoreName, null, null);
        TextViewBindingAdapter.setText(this.detailText, labelValue);
        this.detailText.setVisibility(labelVisibility);
    }
    if ((dirtyFlags & 0xa0L) != 0L) { // 160
        ViewBindingAdapter.setPaddingBottom(this.container, topSpacing);
    }
    if (badgeMask != 0L) {
        ViewBindingsKt.animateVisibility(this.badgeLayout, showBadge, null, null);
    }
    if ((dirtyFlags & 0x92L) != 0L) { // 146
        this.primaryButton.setEnabled(buttonsEnabled);
        this.secondaryButton.setEnabled(buttonsEnabled);
    }
    if ((dirtyFlags & 0x98L) != 0L) { // 152
        // Visibility is animated rather than set directly, as it is for the other views written
        // here.
        ViewBindingsKt.animateVisibility(this.primaryButton, showPrimary, null, null);
    }
    if ((dirtyFlags & 0x9bL) != 0L) { // 155
        ViewBindingsKt.animateVisibility(this.progressBar, showProgress, null, null);
    }
    if (secondaryMask != 0L) {
        ViewBindingsKt.animateVisibility(this.secondaryButton, showSecondary, null, null);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    // Any remaining bit, including a branch bit, means a rebind is still pending.
    synchronized(this) {
        if(dirtyFlags != 0) {
            return true;
        }
        return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Every view mask includes 0x80, so this single bit recomputes and rewrites every view.
        dirtyFlags = 0x80L;
    }
    requestRebind();
  }



  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (64 == variableId) {
      setFavorite((Boolean) variable);
    } else if (77 == variableId) {
      setData((StoreListItem) variable);
    } else if (132 == variableId) {
      setVisible((Boolean) variable);
    } else if (167 == variableId) {
      setAction((StoreSearchViewModel) variable);
    } else {
      return false;
    }
    return true;
  }
}
