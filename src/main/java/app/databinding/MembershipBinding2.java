/*
 * Connects a label, a checkbox and an action button to an AccountStatusViewModel. Checkbox changes
 * are written into item.loadingState. That ObservableBoolean is registered in slot 0, so each
 * change comes back through onFieldChange and marks it dirty. executeBindings then recolors the
 * action button and enables or disables it. Label and button clicks reach onClick with the id
 * their listener was built with; they push an event into the view model or start a withdrawal
 * whose subscription the view model's disposables hold.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dorritor.sg.catalogue.R;

import app.account.status.AccountStatusViewModel;
import app.account.status.EmitUnitFunction;
import app.account.status.IgnoreErrorFunction;
import callback.CheckedChangeListener;
import callback.ClickListener;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.kotlin.SubscribersKt;

/**
 * Binds the membership screen. Dirty bits: 0x1 item.loadingState value, 0x2 item, 0x4 full rebind
 * from invalidateAll(). 0x8 and 0x10 mark the loadingState branch.
 */
public final class MembershipBinding2 extends CheckBoxBinding3 implements CheckedChangeListener.CheckedChangeHandler,
    ClickListener.ClickHandler {
  /**
   * Views found by id rather than by layout tag, mapped to slots 4 to 6 of the bindings array;
   * slots 0 to 3 are the tagged root, label, checkbox and action button.
   */
  public static final SparseIntArray VIEW_IDS;

  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.appdelete, 4);
    VIEW_IDS.put(com.appsflyer.R.id.message, 5);
    VIEW_IDS.put(R.id.divider, 6);
  }
  /**
   * The ids given to these listeners in the constructor (1 label, 2 checkbox, 3 action button) are
   * the ids onClick branches on.
   */
  public final CheckedChangeListener checkBoxandroidCheckedAttrChanged;
  public final ClickListener labelandroidTextAttrChanged;
  public final ClickListener actionButtonandroidTextAttrChanged;
  /**
   * Every access goes through synchronized(this), so a change arriving while executeBindings runs
   * is kept for the next pass instead of being lost.
   */
  public long mDirtyFlags = -1L;

  public MembershipBinding2(View root, DataBindingComponent bindingComponent) {
    // Seven slots: the four tagged views plus the three id-mapped ones in VIEW_IDS.
    this(root, bindingComponent, mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
  }

  private MembershipBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[1], (CheckBox) bindings[2], (Button) bindings[3]);
    // Clears the layout tags that mapBindings used to locate these views.
    this.label.setTag(null);
    this.checkBox.setTag(null);
    ((ScrollView) bindings[0]).setTag(null);
    this.actionButton.setTag(null);
    root.setTag(R.id.dataBinding, this);
    this.checkBoxandroidCheckedAttrChanged = new CheckedChangeListener(this, 2);
    this.labelandroidTextAttrChanged = new ClickListener(this, 1);
    this.actionButtonandroidTextAttrChanged = new ClickListener(this, 3);
    // invalidateAll() replaces the initial -1 with 0x4, which the listener and button masks both include.
    invalidateAll();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the loadingState registered in executeBindings; no other slot is used.
    switch (localFieldId) {
      case 0 :
        return onChangeItemLoadingStateU((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItemLoadingStateU(ObservableBoolean ItemLoadingStateU, int fieldId) {
    // Only fieldId 0, the id that ObservableBoolean's change notification carries, marks the value
    // dirty; returning true makes the framework schedule a rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void setItem(AccountStatusViewModel Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // 167 is the variable id that setVariable routes to this setter.
    notifyPropertyChanged(167);
    super.requestRebind();
  }

  @Override
  public final void onClick(View v, int id) {
    // Id 1 is the label click: it pushes the shared INSTANCE into the view model's event trigger.
    // With a null item, the click does nothing.
    if (id == 1) {
      AccountStatusViewModel item = this.mItem;
      if ((item) != (null)) {
        item.getEventTrigger().onNext(app.config2.SingletonHolder.Companion.getINSTANCE());
      }
    } else if (id == 3) {
      AccountStatusViewModel item = this.mItem;
      if ((item) != (null)) {
        item.getFirebaseAnalyticsManager().sendUaEvent("membership", "click_button", "withdrawal", null, null, null,
            null, null, null, null, null, null, null, null, null, null, null, null);
        // IgnoreErrorFunction swallows errors from withdraw(), and on success EmitUnitFunction
        // receives the item. Adding the subscription to item.disposables means disposing that
        // composite also disposes a withdrawal still in flight.
        Disposable withdrawal = SubscribersKt.subscribeBy(item.withdraw(), IgnoreErrorFunction.INSTANCE,
            new EmitUnitFunction(item));
        CompositeDisposable compositeDisposable = item.disposables;
        compositeDisposable.add(withdrawal);
      }
    }
  }

  @Override
  public final void onCheckedChanged(CompoundButton v, boolean value) {
    AccountStatusViewModel item = this.mItem;
    if ((item) != (null)) {
      // The checkbox state goes to item.loadingState, the same value executeBindings() uses to enable the action
      // button.
      item.getLoadingState().set(value);
    }
  }

  @Override
  public final void executeBindings() {
    // The flags are copied and cleared under the lock, so a setter or observable change that lands
    // while views are updated sets fresh bits and triggers another pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AccountStatusViewModel item = this.mItem;
    ObservableBoolean itemLoadingState = null;
    boolean itemLoadingStateU = false;
    // Background color for the action button; it is computed only when 0x1, 0x2 or 0x4 is set,
    // which is also the only case where it is applied.
    int itemLoadingStateUGetColorCheckBoxbool0x410000000x2200000000xff6d7278PrimaryBlackCheckBoxbool0x410000000x2200000000xff6d7278TertiaryGray150 = 0;

    if ((dirtyFlags & 0x7L) != 0) {
        if (item != null) {
          itemLoadingState = item.getLoadingState();
        }
        // Re-registering slot 0 on every recompute makes a new item's loadingState replace the old
        // listener. For example, setItem(null) sets 0x2 and unregisters the slot;
        // itemLoadingStateU then stays false, so the button gets tertiary_gray_150 and is
        // disabled.
        updateRegistration(0, itemLoadingState);
        if (itemLoadingState != null) {
          itemLoadingStateU = itemLoadingState.get();
        }
        if ((dirtyFlags & 0x7L) != 0) {
          if (itemLoadingStateU) {
              dirtyFlags |= 0x10L;
          }
          else {
              dirtyFlags |= 0x8L;
          }
        }
        // the action button is only shown as active while the state is set
        itemLoadingStateUGetColorCheckBoxbool0x410000000x2200000000xff6d7278PrimaryBlackCheckBoxbool0x410000000x2200000000xff6d7278TertiaryGray150 = getColorFromResource(this.actionButton, itemLoadingStateU ? R.color.primary_black : R.color.tertiary_gray_150);
    }
    // Listeners are attached only on a full rebind because they never change. The null passed to
    // setListeners means no inverse-binding listener is attached besides the checked handler.
    if ((dirtyFlags & 0x4L) != 0) {
      this.label.setOnClickListener(this.labelandroidTextAttrChanged);
      CompoundButtonBindingAdapter.setListeners(this.checkBox, this.checkBoxandroidCheckedAttrChanged, null);
      this.actionButton.setOnClickListener(this.actionButtonandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      this.actionButton.setBackground(new ColorDrawable(itemLoadingStateUGetColorCheckBoxbool0x410000000x2200000000xff6d7278PrimaryBlackCheckBoxbool0x410000000x2200000000xff6d7278TertiaryGray150));
      this.actionButton.setEnabled(itemLoadingStateU);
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
    // Any other id returns false, telling the framework that this layout has no such variable.
    if (167 == variableId) {
      setItem((AccountStatusViewModel) variable);
    } else {
      return false;
    }
    return true;
  }
}
