/*
 * Binds a store-change confirmation dialog, made of a message and two buttons, to a view model
 * exposing the current and previous pick-up store names. Setting the view model or a change in
 * either name sets a bit in mDirtyFlags and requests a rebind. executeBindings rebuilds the
 * two-part message from both names and wires the buttons once per full invalidation. The buttons
 * call back into onClick, which logs an analytics event and emits events on the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.analytics.AnalyticsTracker3;
import app.config2.SingletonHolder;
import app.productdetail.AnalyticsViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import callback.ClickListener;
import com.dorritor.sg.catalogue.R;

public final class StoreInventoryDialogBinding extends DialogPickupStoreChangeBottomSheetBinding implements ClickListener.ClickHandler {
  /**
   * Only the title at index 4 and the annotation at index 5 are reached by id; indices 1 to 3 are
   * the message and the buttons.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * Id 1 goes on the negative button and means change store; id 2 goes on the positive button and
   * means check cart.
   */
  public final ClickListener mCallback1;

  public final ClickListener mCallback2;

  /**
   * 0x1 and 0x2 mark the two name observables, 0x4 a new view model and 0x8 a full rebind.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.appsflyer.R.id.title, 4);
    sViewsWithIds.put(R.id.annotation, 5);
  }

  public StoreInventoryDialogBinding(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private StoreInventoryDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base class takes the message at index 1, then the positive button at 3 and the negative
    // one at 2.
    super(bindingComponent, root, ((TextView) bindings[1]), ((Button) bindings[3]), ((Button) bindings[2]));
    this.messageView.setTag((Object)null);
    ((ConstraintLayout) bindings[0]).setTag((Object)null);
    this.positiveButton.setTag((Object)null);
    this.negativeButton.setTag((Object)null);
    root.setTag(R.id.dataBinding, this);
    this.mCallback1 = new ClickListener(this, 1);
    this.mCallback2 = new ClickListener(this, 2);
    // Starts with only 0x8, so the first pass wires both buttons and builds the message.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the current store name and slot 1 the previous one, matching the registrations in
    // executeBindings.
    switch (localFieldId) {
        case 0 :
            return onChangeDialogDataStoreDisplayName(((ObservableField) object), fieldId);
        case 1 :
            return onChangeDialogDataStoreName((ObservableField) object, fieldId);
    }
    return false;
  }

  private boolean onChangeDialogDataStoreDisplayName(ObservableField storeDisplayName, int fieldId) {
    // Only a whole-value change of the name, field id 0, marks it dirty and asks for a rebind.
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  private boolean onChangeDialogDataStoreName(ObservableField storeName, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
  }

  @Override
  public final void setDialogData(AnalyticsViewModel DialogData) {
    this.mDialogData = DialogData;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(163);
    super.requestRebind();
  }

  @Override
  public final void onClick(View view, int pid) {
    switch(pid) {
      case 1: {
        // dialogData != null
        boolean dialogDataJavaLangObjectNull = false;
        // dialogData
        AnalyticsViewModel dialogData = this.mDialogData;
        // Without a view model the click is ignored and nothing is logged.
        dialogDataJavaLangObjectNull = (dialogData) != (null);
        if (dialogDataJavaLangObjectNull) {
          // Logs the change-store click, then emits the pending event and after it the close
          // event.
          dialogData
              .getFirebaseAnalyticsManager().sendUaEvent("store_inventory", "click_pickup_store_confirmation", "change_store", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);

          ((dialogData).getPendingEvents())
          .onNext(SingletonHolder.Companion.getINSTANCE());

          ((dialogData).getCloseEvents())
          .onNext(SingletonHolder.Companion.getINSTANCE());
        }
        break;
      }
      case 2: {
        // dialogData != null
        boolean dialogDataJavaLangObjectNull = false;
        // dialogData
        AnalyticsViewModel dialogData = this.mDialogData;
        dialogDataJavaLangObjectNull = (dialogData) != (null);
        if (dialogDataJavaLangObjectNull) {
          // The check-cart click logs and emits only the action event; no close event is sent from
          // here.
          dialogData
              .getFirebaseAnalyticsManager().sendUaEvent("store_inventory", "click_pickup_store_confirmation", "check_cart", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);

          ((dialogData).getActionEvents())
          .onNext(SingletonHolder.Companion.getINSTANCE());
        }
        break;
      }
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    AnalyticsViewModel dialogData = this.mDialogData;
    ObservableField dialogDataStoreDisplayName = null;
    ObservableField dialogDataStoreName = null;
    java.lang.String dialogDataStoreDisplayNameGet = null;
    java.lang.String dialogStoreInventoryPurchaseSwitchCartMessage = null;
    java.lang.String dialogStoreInventoryPurchaseSwitchCartMessage02 = null;
    java.lang.String dialogDataStoreNameGet = null;

      // Each of the four bits runs the same block, since both names feed one message; a change in
      // either name rebuilds the whole text.
      if ((dirtyFlags & 0xfL) != 0) {


              if (dialogData != null) {
                  // read dialogData.storeDisplayName
                  dialogDataStoreDisplayName = dialogData.getPickUpContainerStoreName();
                  // read dialogData.storeName
                  dialogDataStoreName = dialogData.getPickUpContainerPreviousStoreName();
              }
              // Registering even when the observables are null drops the listeners left on a
              // previous view model's names.
              updateRegistration(0, dialogDataStoreDisplayName);
              updateRegistration(1, dialogDataStoreName);

              dialogDataStoreDisplayNameGet = dialogDataStoreDisplayName != null? (java.lang.String) dialogDataStoreDisplayName.get(): null;
              if (dialogDataStoreName != null) {
                  dialogDataStoreNameGet = (java.lang.String) dialogDataStoreName.get();
              }
              // The current store name fills the second part; the previous store name fills the
              // first.
              dialogStoreInventoryPurchaseSwitchCartMessage02 = this.messageView.getResources().getString(R.string.text_store_inventory_purchase_switch_cart_message_02, dialogDataStoreDisplayNameGet);
              // message 01 (with the store name) joined with message 02 (with the display name)
              dialogStoreInventoryPurchaseSwitchCartMessage = this.messageView.getResources().getString(R.string.text_store_inventory_purchase_switch_cart_message_01, dialogDataStoreNameGet) + dialogStoreInventoryPurchaseSwitchCartMessage02;
      }
    if ((dirtyFlags & 0x8L) != 0) {
        // Wired once per full rebind; onClick reads mDialogData when called, so a new view model
        // needs no rewiring.
        this.negativeButton.setOnClickListener(mCallback1);
        this.positiveButton.setOnClickListener(mCallback2);
    }
    if ((dirtyFlags & 0xfL) != 0) {
        TextViewBindingAdapter.setText(this.messageView, dialogStoreInventoryPurchaseSwitchCartMessage);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (163 == variableId) {
      setDialogData((AnalyticsViewModel) variable);
    } else {
      return false;
    }
    return true;
  }
}
