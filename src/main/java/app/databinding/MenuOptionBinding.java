package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import callback.ClickListener;
import app.settings.IxtaVoOption;
import app.settings.IxtaVoSettingViewModel;

import com.dorritor.sg.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import app.ui.ViewBindingsKt;

/**
 * Row of a radio-style option list. Clicks report the row's option to the selected-option view
 * model.
 */
public final class MenuOptionBinding extends RadioOptionBinding implements ClickListener.ClickHandler {

    // 0x1 menu, 0x2 selected, 0x4 enabled, 0x8 selectedOption, 0x10 all
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;
    public final ClickListener mCallback1;

    public MenuOptionBinding(View root, DataBindingComponent bindingComponent) {
        // Five slots, with no id map, so every view comes from the slot array.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private MenuOptionBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root, (View) bindings[3], (View) bindings[4], (RadioButton) bindings[2], (TextView) bindings[1],
                bindingComponent);
        this.background.setTag(null);
        this.radioButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.menuText.setTag(null);
        this.separator.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // onClick ignores the id, so the 1 given here has no effect on behaviour.
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Bit 0x1 makes executeBindings() rebind the label, the radio state and the row's focus and click handling.
     */
    @Override
    public final void setMenu(IxtaVoOption Menu) {
        this.menu = Menu;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        requestRebind();
    }

    /**
     * Bit 0x2 affects only the background's visibility.
     */
    @Override
    public final void setSelected(Boolean Selected) {
        this.mSelected = Selected;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(131);
        requestRebind();
    }

    /**
     * Bit 0x4 affects only the separator's visibility.
     */
    @Override
    public final void setEnabled(Boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(138);
        requestRebind();
    }

    /**
     * Bit 0x8 is in none of the masks in executeBindings(). This value is read only in onClick, so setting it
     * redraws nothing.
     */
    @Override
    public final void setSelectedOption(IxtaVoSettingViewModel SelectedOption) {
        this.mSelectedOption = SelectedOption;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(163);
        requestRebind();
    }

    /**
     * Reads both fields at click time, so the latest setter values apply. A null view model drops
     * the click, while a null menu is still forwarded.
     */
    @Override
    public final void onClick(View callbackArg_0, int id) {
        IxtaVoOption menu = this.menu;
        IxtaVoSettingViewModel selectedOption = this.mSelectedOption;

        boolean selectedOptionNotNull = false;

        selectedOptionNotNull = (selectedOption) != (null);
        if (selectedOptionNotNull) {
            selectedOption.menuSelection.onNext(menu);
        }
    }

    /**
     * Flags are copied and cleared under the lock. A setter that runs during this pass sets a
     * fresh bit for the next pass instead of losing it.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IxtaVoOption menu = this.menu;
        Boolean selected = this.mSelected;
        Boolean enabled = this.mEnabled;

        int MenuGetLabel = 0;
        boolean safeUnboxMenuGetSelected = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxEnabled = false;
        boolean menuNullMenuGetSelectedMenuNotSelected = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxSelected = false;

        // 0x11 is the menu bit or the initial bit. With a null menu the label stays 0 and selected
        // stays false, so the row is treated as not selected.
        if ((dirtyFlags & 0x11L) != 0) {
            if (menu != null) {
                // read menu.label
                MenuGetLabel = menu.getLabel();
                // read menu.selected
                safeUnboxMenuGetSelected = menu.getSelected();
            }

            // read !menu.selected
            menuNullMenuGetSelectedMenuNotSelected = !safeUnboxMenuGetSelected;
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxSelected = ViewDataBinding.safeUnbox(selected);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxEnabled = ViewDataBinding.safeUnbox(enabled);
        }
        // 0x12 is the selected bit or the initial bit. A null Boolean is passed through safeUnbox().
        if ((dirtyFlags & 0x12L) != 0) {
            ViewBindingsKt.animateVisibility(this.background, androidxDatabindingViewDataBindingSafeUnboxSelected, null, null);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.radioButton, safeUnboxMenuGetSelected);
            // The row is focusable only while its option is not selected. The same negated value
            // goes to the click wiring.
            this.mboundView0.setFocusable(menuNullMenuGetSelectedMenuNotSelected);
            ViewBindingAdapter.setOnClick(this.mboundView0, mCallback1, menuNullMenuGetSelectedMenuNotSelected);
            this.menuText.setText(MenuGetLabel);
        }
        // 0x14 is the enabled bit or the initial bit.
        if ((dirtyFlags & 0x14L) != 0) {
            ViewBindingsKt.animateVisibility(this.separator, androidxDatabindingViewDataBindingSafeUnboxEnabled, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (77 == variableId) {
            setMenu((IxtaVoOption) variable);
        } else if (131 == variableId) {
            setSelected((Boolean) variable);
        } else if (138 == variableId) {
            setEnabled((Boolean) variable);
        } else if (163 == variableId) {
            setSelectedOption((IxtaVoSettingViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
