/*
 * Binds one settings menu row: a title, an optional subtitle, a container and a divider. Tapping
 * the root posts the row's SettingItem to the SettingsViewModel. Four setters each store a
 * variable, set one dirty bit (tag state 1, flag A 2, flag B 4, tag model 8) and request a rebind,
 * and invalidateAll sets bit 16. executeBindings snapshots and clears the bits, then updates only
 * the views whose mask matches: title on 17, subtitle on 25, container on 18, divider on 20 and
 * the click listener on 16.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.settings.SettingItem;
import app.settings.SettingsViewModel;
import app.ui.ViewBindingsKt;
import callback.ClickListener;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import kotlin.jvm.internal.Intrinsics;

import com.dorritor.sg.catalogue.R;

public final class MenuItemBinding extends ProductTagBinding implements ClickListener.ClickHandler {
    public static final SparseIntArray TITLE_IDS;
    public final ClickListener itemClickListener;
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        TITLE_IDS = sparseIntArray;
        // linearLayout goes to slot 5 of the six-slot array.
        sparseIntArray.put(R.id.linearLayout, 5);
    }

    public MenuItemBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, TITLE_IDS));
    }

    private MenuItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot order is 0 root, 1 title, 2 subtitle, 3 container, 4 divider, 5 linear layout.
        super(bindingComponent, root, (View) bindings[3], (TextView) bindings[1], (TextView) bindings[2], (View) bindings[4]);
        LinearLayout linearLayout = (LinearLayout) bindings[5];
        this.dirtyFlags = -1L;
        this.container.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.divider.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.itemClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override // ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 16 alone is the listener bit, but every view mask (17, 18, 20, 25) includes it,
            // so a full invalidate redraws every view.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override // ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // app.databinding.ProductTagBinding
    public final void setFlagA(Boolean flag) {
        this.mFlagA = flag;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(131);
        requestRebind();
    }

    @Override // app.databinding.ProductTagBinding
    public final void setFlagB(Boolean flag) {
        this.mFlagB = flag;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(138);
        requestRebind();
    }

    @Override // app.databinding.ProductTagBinding
    public final void setTagModel(SettingsViewModel settingsViewModel) {
        this.mTagModel = settingsViewModel;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(163);
        requestRebind();
    }

    @Override // app.databinding.ProductTagBinding
    public final void setTagState(SettingItem settingItem) {
        this.mTagState = settingItem;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(77);
        requestRebind();
    }

    @Override // callback.ClickListener.ClickHandler
    public final void onClick(View view, int sourceId) {
        SettingItem settingItem = this.mTagState;
        SettingsViewModel settingsViewModel = this.mTagModel;
        if (settingsViewModel != null) {
            // Throws if a view model is set but no SettingItem has been bound yet.
            Intrinsics.checkNotNullParameter(settingItem, "menu");
            settingsViewModel.getSelectedSettingSubject().onNext(settingItem);
        }
    }

    @Override // ViewDataBinding
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SettingItem settingItem = this.mTagState;
        Boolean flagA = this.mFlagA;
        Boolean flagB = this.mFlagB;
        SettingsViewModel settingsViewModel = this.mTagModel;
        // 25 is 16|8|1, so the subtitle is recomputed when the tag state, the tag model or
        // everything changes. For example, dirty 8 (model only) gives 8 here.
        long itemDirty = 25 & dirty;
        boolean dividerVisible = false;
        int label;
        boolean subtitleVisible;
        if (itemDirty != 0) {
            label = (dirty & 17) != 0 && settingItem != null ? settingItem.getLabel() : 0;
            if (settingsViewModel != null) {
                // Reached only with a view model, and throws if the SettingItem is still null.
                Intrinsics.checkNotNullParameter(settingItem, "menu");
                // The subtitle is only shown for the notification settings entry while the flag is off
                if (settingItem == SettingItem.PUSH_NOTIFICATIONS_AND_PRIVACY_SETTINGS && !settingsViewModel.getLoading().get()) {
                    subtitleVisible = true;
                } else {
                    subtitleVisible = false;
                }
            } else {
                subtitleVisible = false;
            }
        } else {
            subtitleVisible = false;
            label = 0;
        }
        long containerDirty = 18 & dirty;
        // 18 is 16|2. A null flag unboxes to false, so the container animates to hidden.
        boolean containerVisible = containerDirty != 0 ? ViewDataBinding.safeUnbox(flagA) : false;
        // 20 is 16|4, and a null flagB also unboxes to false.
        long dividerDirty = 20 & dirty;
        if (dividerDirty != 0) {
            dividerVisible = ViewDataBinding.safeUnbox(flagB);
        }
        if (containerDirty != 0) {
            ViewBindingsKt.animateVisibility(this.container, containerVisible, null, null);
        }
        if ((dirty & 16) != 0) {
            this.rootLayout.setOnClickListener(this.itemClickListener);
        }
        if ((dirty & 17) != 0) {
            // label is a string resource id, so this uses setText(int) and resolves it from
            // resources.
            this.titleView.setText(label);
        }
        if (itemDirty != 0) {
            ViewBindingsKt.animateVisibility(this.subtitleView, subtitleVisible, null, null);
        }
        if (dividerDirty != 0) {
            ViewBindingsKt.animateVisibility(this.divider, dividerVisible, null, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each id routes to the setter that notifies under that same id; unknown ids return false
        // so other bindings can claim them.
        if (131 == variableId) {
            setFlagA((Boolean) variable);
        } else if (138 == variableId) {
            setFlagB((Boolean) variable);
        } else if (163 == variableId) {
            setTagModel((SettingsViewModel) variable);
        } else if (77 == variableId) {
            setTagState((SettingItem) variable);
        } else {
            return false;
        }
        return true;
    }
}
