/*
 * Binds a bottom-sheet summary with two buttons, a subtitle, a label and a price view to a product
 * status model and an item model. The status exposes observable fields for item count, currency,
 * total amount and store name. executeBindings registers these as local fields 0 to 3, so a later
 * change reaches onFieldChange, sets that field's dirty bit and schedules a rebind. Each view is
 * updated only when one of the bits it depends on is set, and setItem, setStatus and invalidateAll
 * set 0x10, 0x20 and 0x40. Button clicks go through two click listeners to onClick, which pushes
 * an event into the status model's stream for the matching button.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import callback.ClickListener;
import app.config2.SingletonHolder;
import app.productdetail.ProductDetailViewModel2;
import app.productdetail.ProductUiStateViewModel;

import com.dorritor.ja.catalogue.view.widget.PriceView;
import com.dorritor.sg.catalogue.R;

public final class PriceSummaryBinding extends DialogCartAddedCompleteBottomSheetBinding implements ClickListener.ClickHandler {

  /**
   * Static views get slots 6 to 10; slots 0 to 5 hold the root and the five bound views passed to
   * the parent constructor.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(com.appsflyer.R.id.title, 6);
    sViewsWithIds.put(R.id.content_layout, 7);
    sViewsWithIds.put(R.id.total_title, 8);
    sViewsWithIds.put(R.id.message1, 9);
    sViewsWithIds.put(R.id.message2, 10);
  }
  public long dirtyFlags = -1L;
  public final ClickListener clickListener1;
  public final ClickListener clickListener2;
  public PriceSummaryBinding(final View root, final DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 11,
      null,sViewsWithIds));
  }

  // the mapped views are needed by the super constructor
  private PriceSummaryBinding(final View root, final DataBindingComponent bindingComponent, final Object[] bindings) {
    super(bindingComponent, root, (Button) bindings[5], (Button) bindings[4], (TextView) bindings[1],
      (PriceView) bindings[3], (TextView) bindings[2]);
    // Clears the tags that mapBindings used to locate these views.
    this.mButtonFirst.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.mButtonSecond.setTag(null);
    this.mLabel.setTag(null);
    this.mPrice.setTag(null);
    this.mSubtitle.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // clickListener1 carries id 2 and goes on the first button; clickListener2 carries id 1 and
    // goes on the second; onClick switches on these ids.
    clickListener1 = new ClickListener(this, 2);
    clickListener2 = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 0x40 is the full-refresh bit. Every mask in executeBindings includes it, so the first pass
      // sets all views and both click listeners.
      dirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ProductDetailViewModel2 item = mItem;
    ProductUiStateViewModel status = mStatus;
    // 0x76 combines the price label (0x2), price (0x4), item (0x10), status (0x20) and
    // full-refresh (0x40) bits. For example, setItem alone sets 0x10, which passes this mask but
    // neither 0x61 nor 0x68, so only the price is rebound.
    long priceDirtyFlags = dirtyFlags & 0x76L;
    // Member pricing follows the item's login state; it is false when the item is null or no price
    // bit is set.
    boolean isItemIsMember = priceDirtyFlags != 0 && item != null ? item.isLoggedIn() : false;
    String addedItemsText;
    String storeText;
    String statusPriceLabelValue;
    Float statusPriceValue;

    // 0x7f is every bit; when none is set, all derived values stay null.
    if ((dirtyFlags & 0x7fL) != 0) {
            // Rereads the count on its own bit 0x1, on a new status (0x20) or on a full refresh
            // (0x40).
            if ((dirtyFlags & 0x61L) != 0) {
                ObservableField<String> statusAddedItemCount;
                if (status != null) {
                    statusAddedItemCount = status.getProductCount();
                } else {
                    statusAddedItemCount = null;
                }
                // Registering as local field 0 routes later changes of this field to case 0 of
                // onFieldChange.
                updateRegistration(0, statusAddedItemCount);
                String addedItemCount = statusAddedItemCount != null ? statusAddedItemCount.get() : null;
                // The count is passed to the format string even when it is null.
                addedItemsText = this.mSubtitle.getResources().getString(R.string.text_added_items, addedItemCount);
            } else {
                addedItemsText = null;
            }
            // Price values are also reread when only the item changes, because PriceView.setPrice
            // takes both the status values and the member flag together.
            if (priceDirtyFlags != 0) {
                ObservableField<String> statusPriceLabel;
                ObservableField<Float> statusPrice;
                if (status != null) {
                    statusPriceLabel = status.getCurrency();
                    statusPrice = status.getTotalAmount();
                } else {
                    statusPriceLabel = null;
                    statusPrice = null;
                }
                updateRegistration(1, statusPriceLabel);
                updateRegistration(2, statusPrice);
                if (statusPriceLabel != null) {
                    statusPriceLabelValue = statusPriceLabel.get();
                } else {
                    statusPriceLabelValue = null;
                }
                if (statusPrice != null) {
                    statusPriceValue = statusPrice.get();
                } else {
                    statusPriceValue = null;
                }
            } else {
                statusPriceLabelValue = null;
                statusPriceValue = null;
            }
            // Rereads the store name on its own bit 0x8, on a new status (0x20) or on a full
            // refresh (0x40).
            if ((dirtyFlags & 0x68L) != 0) {
                ObservableField<String> statusStoreName;
                if (status != null) {
                    statusStoreName = status.getProductStoreName();
                } else {
                    statusStoreName = null;
                }
                updateRegistration(3, statusStoreName);
                String storeName = statusStoreName != null ? statusStoreName.get() : null;
                storeText = this.mLabel.getResources()
                        .getString(R.string.text_store_inventory_purchase_add_to_cart_complete_receive_store,
                        storeName);
            } else {
                storeText = null;
            }
    } else {
        addedItemsText = null;
        storeText = null;
        statusPriceValue = null;
        statusPriceLabelValue = null;
    }
        // The listeners and the price colour depend on no data, so they are set only on a full
        // refresh.
        if ((dirtyFlags & 0x40L) != 0) {
            this.mButtonFirst.setOnClickListener(clickListener1);
            this.mButtonSecond.setOnClickListener(clickListener2);
            PriceView.applyPriceColor(this.mPrice, ViewDataBinding.getColorFromResource(this.mPrice, R.color.primary_black),
                    null, null, null, null);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.mLabel, storeText);
        }
        if (priceDirtyFlags != 0) {
            PriceView.setPrice(
                    this.mPrice,
                    statusPriceValue,
                    statusPriceLabelValue,
                    false,
                    isItemIsMember,
                    null,
                    null,
                    false,
                    false
            );
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.mSubtitle, addedItemsText);
        }
  }
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids follow the order of the updateRegistration calls in executeBindings.
    switch (localFieldId) {
      case 0 :
        return onChangeStatusAddedItemCount((ObservableField) object, fieldId);
      case 1 :
        return onChangeStatusPriceLabel((ObservableField) object, fieldId);
      case 2 :
        return onChangeStatusPrice((ObservableField) object, fieldId);
      case 3 :
        return onChangeStatusStoreName((ObservableField) object, fieldId);
    }
    return false;
  }
  // a fieldId of 0 means that every property changed
  private boolean onChangeStatusAddedItemCount(ObservableField Status_addedItemCount, int fieldId) {
    // Sets bit 0x1 so the next pass rereads the count; returning true tells the library that a
    // rebind is needed.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x2 feeds only the price mask 0x76.
   */
  private boolean onChangeStatusPriceLabel(ObservableField Status_priceLabel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x4 also feeds only the price mask 0x76.
   */
  private boolean onChangeStatusPrice(ObservableField Status_price, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x8 feeds the store-label mask 0x68.
   */
  private boolean onChangeStatusStoreName(ObservableField Status_storeName, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x10 triggers only the price update, since the item is read just for its login state.
   */
  @Override
  public final void setItem(ProductDetailViewModel2 Item) {
    this.mItem = Item;
    synchronized(this) {
        dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(115);
    requestRebind();
  }
  /**
   * Bit 0x20 is in every data mask, so a new status rereads and re-registers all four fields.
   */
  @Override
  public final void setStatus(ProductUiStateViewModel Status) {
    this.mStatus = Status;
    synchronized(this) {
        dirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(163);
    requestRebind();
  }
  /**
   * Id 1 comes from the second button and feeds the add-to-cart stream; id 2 comes from the first
   * button and feeds the continue-shopping stream. Nothing is sent while no status is bound.
   */
  @Override
  public final void onClick(final View view, final int id) {
    switch(id) {
      case 1: {
        ProductUiStateViewModel status = mStatus;
        boolean statusJavaLangObjectNull = false;

            statusJavaLangObjectNull = (status) != (null);
            if (statusJavaLangObjectNull) {
                // The shared singleton instance serves as the event value.
                status.getCtaAddToCart().onNext(SingletonHolder.Companion.getINSTANCE());
            }
        break;
      }
      case 2: {
        ProductUiStateViewModel status = mStatus;
        boolean statusJavaLangObjectNull = false;

            statusJavaLangObjectNull = (status) != (null);
            if (statusJavaLangObjectNull) {
                status.getCtaContinueShopping().onNext(SingletonHolder.Companion.getINSTANCE());
            }
        break;
      }
    }
  }

  /**
   * Id 115 sets the item and 163 the status; any other id returns false.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (115 == variableId) {
      setItem((ProductDetailViewModel2) variable);
    } else if (163 == variableId) {
      setStatus((ProductUiStateViewModel) variable);
    } else {
      return false;
    }
    return true;
  }
}
