/*
 * Binds one account-menu row: a setting item supplies the title text, two Boolean flags drive
 * animated visibility of a divider and a check view, and a settings view model receives clicks.
 * Each setter stores its value, ORs one bit into dirtyFlags, notifies its property id and requests
 * a rebind. executeBindings later snapshots and clears the flags under the object lock and touches
 * only the views whose bits were set. setVariable routes the same ids (77, 131, 138, 163) to those
 * setters, so generic and typed callers take the same path. A click on the title pushes the
 * current item into the view model's navigation event stream.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.ViewBindingsKt;
import com.dorritor.sg.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import kotlin.jvm.internal.Intrinsics;
import callback.ClickListener;
import account.settings.SettingItem;
import account.settings.SettingsViewModel;

public final class AccountMenuBinding extends AbstractFilterBinding implements ClickListener.ClickHandler {

    /**
     * Click adapter created with id 1 that calls back into onClick; it is attached to the title
     * only on a full rebind (bit 16).
     */
    public final ClickListener callback;
    // Bits 1, 2, 4 and 8 mark the bound variables as changed; 16 rebinds everything.
    public long dirtyFlags = -1L;

    public AccountMenuBinding(View view, DataBindingComponent bindingComponent) {
        // mapBindings collects 4 tagged views; as the private constructor casts them, index 0 is
        // the root layout, 1 the title, 2 the divider and 3 the check view.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
    }

    private AccountMenuBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (View) bindings[2], (TextView) bindings[1], (View) bindings[3]);
        // The views were located by their tags in mapBindings; the tags are cleared once the
        // references are held.
        this.dividerView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.checkView.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        view.setTag(R.id.dataBinding, this);
        this.callback = new ClickListener(this, 1);
        // Starts with a full rebind so every view, including the click listener, is bound at least
        // once.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs: 16 alone makes every mask in executeBindings (17, 18, 20
            // and 16) non-zero, so everything is rebound.
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override // app.databinding.AbstractFilterBinding
    public final void setFilterState(SettingItem accountMenu) {
        this.mFilterState = accountMenu;
        synchronized (this) {
            // Updated under the same lock executeBindings uses to read and clear the flags, so a
            // bit set during a pass is kept for the next one.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(77);
        requestRebind();
    }

    @Override // app.databinding.AbstractFilterBinding
    public final void setExpanded(Boolean expanded) {
        this.expandedFlag = expanded;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(131);
        requestRebind();
    }

    @Override // app.databinding.AbstractFilterBinding
    public final void setSelectedFlag(Boolean selectedFlag) {
        this.mSelectedFlag = selectedFlag;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(138);
        requestRebind();
    }

    @Override // app.databinding.AbstractFilterBinding
    public final void setFilterItem(SettingsViewModel filterItem) {
        this.mFilterItem = filterItem;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(163);
        requestRebind();
    }

    @Override // listeners.ClickListener.ClickHandler
    public final void onClick(View view, int i) {
        // Both fields are read at click time; with no view model the click is ignored, and
        // checkNotNullParameter throws if no item has been set.
        SettingItem settingItem = this.mFilterState;
        SettingsViewModel settingsViewModel = this.mFilterItem;
        if (settingsViewModel != null) {
            Intrinsics.checkNotNullParameter(settingItem, "accountMenu");
            settingsViewModel.getNavigationEvents().onNext(settingItem);
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Snapshot and clear happen in one locked step, so setters running during the pass
            // mark fresh bits instead of having them wiped.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SettingItem settingItem = this.mFilterState;
        Boolean bool = this.expandedFlag;
        Boolean bool2 = this.mSelectedFlag;
        // Bit 1 (item) or bit 16 (full) makes the label dirty; e.g. after setFilterState alone, j
        // = 1 and j & 17 = 1.
        long labelDirty = j & 17;
        int i = 0;
        // With a null item the resource id i keeps its initial 0, and that value is still passed
        // to setText when the label is dirty.
        if (!(labelDirty == 0 || settingItem == null)) {
            i = settingItem.getLabel();
        }
        long expandedDirty = j & 18;
        boolean z = false;
        // safeUnbox turns a null Boolean into false, so an unset expanded flag hides the divider.
        boolean booleanValue = expandedDirty != 0 ? ViewDataBinding.safeUnbox(bool) : false;
        long selectedDirty = j & 20;
        if (selectedDirty != 0) {
            z = ViewDataBinding.safeUnbox(bool2);
        }
        if (expandedDirty != 0) {
            View view3 = this.dividerView;
            ViewBindingsKt.animateVisibility(view3, booleanValue, null, null);
        }
        // The listener needs attaching only once, so it depends on the full-rebind bit alone.
        if ((j & 16) != 0) {
            this.titleText.setOnClickListener(this.callback);
        }
        if (labelDirty != 0) {
            this.titleText.setText(i);
        }
        if (selectedDirty != 0) {
            View view4 = this.checkView;
            ViewBindingsKt.animateVisibility(view4, z, null, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for ids this layout does not declare, telling the caller the variable was
        // not applied.
        if (77 == variableId) {
            setFilterState((SettingItem) variable);
        } else if (131 == variableId) {
            setExpanded((Boolean) variable);
        } else if (138 == variableId) {
            setSelectedFlag((Boolean) variable);
        } else if (163 == variableId) {
            setFilterItem((SettingsViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
