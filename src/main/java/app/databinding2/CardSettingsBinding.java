/*
 * Binds a settings list built from four included switch rows: a device-lock row whose selected
 * state follows the view model's deviceLockSelected, and inquiry, help and withdraw rows that each
 * fire a view-model event when clicked. Dirty bits are 1 device-lock row, 2 deviceLockSelected, 4
 * view model and 8 full invalidation. executeBindings sets fixed content on bit 8, re-reads the
 * switch on 2, 4 or 8, then runs the children's pending bindings. invalidateAll and
 * hasPendingBindings forward to the children as well.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import app.error.EventType;
import app.payment.BioauthViewModel;
import callback.ClickListener;
import com.dorritor.sg.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

public final class CardSettingsBinding extends CardSettingBindingBase implements ClickListener.ClickHandler {
    /**
     * Six bound slots: 0 the ScrollView, 1 the LinearLayout, and 2 to 5 the included rows.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);

    static {
        String[] strArr = {"lib_payment_cell_card_setting", "lib_payment_cell_card_setting", "lib_payment_cell_card_setting", "lib_payment_cell_card_setting"};
        // All four includes sit inside slot 1 and use the same row layout; the int array puts them
        // in slots 2 to 5, which the constructor reads as device lock, inquiry, help and withdraw
        // in that order.
        sIncludes.setIncludes(1, strArr, new int[]{2, 3, 4, 5}, new int[]{R.layout.lib_payment_cell_card_setting, R.layout.lib_payment_cell_card_setting, R.layout.lib_payment_cell_card_setting, R.layout.lib_payment_cell_card_setting});
    }

    public long mDirtyFlags = -1L;
    public final AbstractSwitchRowBinding inquiryCell;
    public final AbstractSwitchRowBinding helpCell;
    public final AbstractSwitchRowBinding withdrawCell;
    public final ClickListener mCallback3;
    public final ClickListener mCallback1;
    public final ClickListener mCallback2;

    public CardSettingsBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, null));
    }

    private CardSettingsBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (AbstractSwitchRowBinding) bindings[2]);
        // setContainedBinding links the child row to this binding, so a rebind the row requests is
        // routed through this one.
        if (this.deviceLockCell != null) {
            setContainedBinding(this.deviceLockCell);
        }
        ((ScrollView) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        this.inquiryCell = (AbstractSwitchRowBinding) bindings[3];
        if (this.inquiryCell != null) {
            setContainedBinding(this.inquiryCell);
        }
        this.helpCell = (AbstractSwitchRowBinding) bindings[4];
        if (this.helpCell != null) {
            setContainedBinding(this.helpCell);
        }
        this.withdrawCell = (AbstractSwitchRowBinding) bindings[5];
        if (this.withdrawCell != null) {
            setContainedBinding(this.withdrawCell);
        }
        root.setTag(R.id.dataBinding, this);
        // Handler ids 1, 2 and 3 are attached to the inquiry, help and withdraw rows in
        // executeBindings, and onClick dispatches on the same ids.
        this.mCallback2 = new ClickListener(this, 2);
        this.mCallback3 = new ClickListener(this, 3);
        this.mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 8 is inside both masks used in executeBindings (8 and 14), so the next pass resets
            // every row's fixed content and the switch state.
            this.mDirtyFlags = 8;
        }
        // Each child keeps its own dirty bits, so it has to be invalidated separately.
        this.deviceLockCell.invalidateAll();
        this.inquiryCell.invalidateAll();
        this.helpCell.invalidateAll();
        this.withdrawCell.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked after the lock is released, and the first dirty child ends the
        // search.
        if (this.deviceLockCell.hasPendingBindings()) {
            return true;
        }
        if (this.inquiryCell.hasPendingBindings()) {
            return true;
        }
        if (this.helpCell.hasPendingBindings()) {
            return true;
        }
        if (this.withdrawCell.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setCardModel(BioauthViewModel CardModel) {
        this.mCardModel = CardModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(167);
        requestRebind();
    }

    @Override
    public final void onClick(View callbackArg_0, int callbackArg_1) {
        BioauthViewModel bioauthViewModel;
        // Dispatch by handler id; a null view model or a true util.DrawableUtils.isRapidClick() drops the click.
        if (callbackArg_1 != 1) {
            if (callbackArg_1 != 2) {
                if (callbackArg_1 == 3 && (bioauthViewModel = this.mCardModel) != null) {
                    if (!util.DrawableUtils.isRapidClick()) {
                        // The same EventType.INSTANCE is sent on every click, so the event itself
                        // is the signal; the help and inquiry branches work the same way.
                        bioauthViewModel.withdrawEvent.onNext(EventType.INSTANCE);
                    }
                }
            } else if ((bioauthViewModel = this.mCardModel) != null) {
                if (!util.DrawableUtils.isRapidClick()) {
                    bioauthViewModel.helpEvent.onNext(EventType.INSTANCE);
                }
            }
        } else if ((bioauthViewModel = this.mCardModel) != null) {
            if (!util.DrawableUtils.isRapidClick()) {
                bioauthViewModel.inquiryEvent.onNext(EventType.INSTANCE);
            }
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 1 is the slot under which executeBindings registers deviceLockSelected; any
        // id other than 0 or 1 is reported as unhandled.
        if (localFieldId == 0) {
            return onChangeDeviceLockCell((AbstractSwitchRowBinding) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeViewModelDeviceLockSelected((ObservableBoolean) object, fieldId);
    }

    private boolean onChangeDeviceLockCell(AbstractSwitchRowBinding deviceLockCell, int fieldId) {
        // Only fieldId 0 marks the bit; any other property id of the observed object is ignored
        // and returns false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelDeviceLockSelected(ObservableBoolean viewModelDeviceLockSelected, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        boolean _selected;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BioauthViewModel bioauthViewModel = this.mCardModel;
        // 14 = 8|4|2: a new view model, a change in its deviceLockSelected, or a full
        // invalidation. updateRegistration moves the listener to the current ObservableBoolean, or
        // drops it when the model or the field is null, and in that case the switch shows false.
        if ((14 & dirtyFlags) != 0) {
            ObservableBoolean deviceLockSelected = null;
            if (bioauthViewModel != null) {
                deviceLockSelected = bioauthViewModel.deviceLockSelected;
            }
            updateRegistration(1, deviceLockSelected);
            if (deviceLockSelected != null) {
                _selected = deviceLockSelected.get();
            } else {
                _selected = false;
            }
        } else {
            _selected = false;
        }
        if ((dirtyFlags & 8) != 0) {
            // Fixed content, applied only on a full invalidation: icons and texts are loaded from
            // resources through the root's context, only the three action rows get click
            // listeners, and device lock is collapsed while withdraw is expanded.
            this.deviceLockCell.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.lib_payment_ic_phonelock));
            this.deviceLockCell.setText(getRoot().getResources().getString(R.string.text_selnolin_use_device_authentication));
            this.deviceLockCell.setCollapsed();
            this.inquiryCell.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.lib_payment_ic_contact_default));
            this.inquiryCell.setClickListener(this.mCallback1);
            this.inquiryCell.setText(getRoot().getResources().getString(R.string.text_selnolin_inquiry));
            this.helpCell.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.lib_payment_ic_question));
            this.helpCell.setClickListener(this.mCallback2);
            this.helpCell.setText(getRoot().getResources().getString(R.string.text_selnolin_how_to_selnolin));
            this.withdrawCell.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.lib_payment_ic_unchain_small_default));
            this.withdrawCell.setClickListener(this.mCallback3);
            this.withdrawCell.setExpanded();
            this.withdrawCell.setText(getRoot().getResources().getString(R.string.text_selnolin_withdrawal_selnolin));
        }
        if ((14 & dirtyFlags) != 0) {
            this.deviceLockCell.setSelected(_selected);
        }
        // Runs on every pass so each child row applies its own pending changes, even when this
        // binding had no dirty bits of its own.
        executeBindingsOn(this.deviceLockCell);
        executeBindingsOn(this.inquiryCell);
        executeBindingsOn(this.helpCell);
        executeBindingsOn(this.withdrawCell);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 167 is the id that setCardModel notifies with; any other id returns false.
        if (167 == variableId) {
            setCardModel((BioauthViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
