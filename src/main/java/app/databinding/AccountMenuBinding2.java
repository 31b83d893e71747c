package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import account.settings.SettingItem;
import account.settings.SettingsViewModel;
import app.ui.ViewBindingsKt;
import callback.ClickListener;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Bit 0x1 marks titleState, 0x2 item, 0x4 selected, 0x8 expanded, 0x10 viewModel and 0x20 a full
 * rebind.
 */
public final class AccountMenuBinding2 extends ExpandableItemBinding implements ClickListener.ClickHandler {

    public long mDirtyFlags = -1L;
    public final ClickListener mCallback60;

    public AccountMenuBinding2(View root, DataBindingComponent bindingComponent) {
        // Slots: 0 is the container, 1 the subtitle, 2 the title, 3 the top divider and 4 the
        // bottom divider.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private AccountMenuBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root, (View) bindings[3], (View) bindings[4], (TextView) bindings[2], (TextView) bindings[1], (ConstraintLayout) bindings[0], bindingComponent);
        this.topDivider.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.container.setTag(null);
        this.bottomDivider.setTag(null);
        root.setTag(com.dorritor.sg.catalogue.R.id.dataBinding, this);
        mCallback60 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        ObservableField titleState = (ObservableField) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setItem(SettingItem item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(77);
        requestRebind();
    }

    @Override
    public final void setSelected(Boolean selected) {
        this.mSelected = selected;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(131);
        requestRebind();
    }

    @Override
    public final void setExpanded(Boolean expanded) {
        this.mExpanded = expanded;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(138);
        requestRebind();
    }

    @Override
    public final void setViewModel(SettingsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(163);
        requestRebind();
    }

    @Override
    public final void onClick(View view, int sourceId) {
        SettingItem item = this.mItem;
        SettingsViewModel viewModel = this.mViewModel;
        // The item is emitted as is, even when null, as long as a view model is set.
        if (viewModel != null) {
            viewModel.menuClickEvent.onNext(item);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SettingItem item = this.mItem;
        Boolean selected = this.mSelected;
        Boolean expanded = this.mExpanded;
        SettingsViewModel viewModel = this.mViewModel;
        // Each mask pairs one variable's bit with 0x20, so a full rebind refreshes every view.
        long itemFlags = 0x22L & dirtyFlags;
        boolean titleVisible = false;
        int itemLabel = itemFlags != 0L && item != null ? item.getLabel() : 0;
        long selectedFlags = 0x24L & dirtyFlags;
        boolean selectedValue = selectedFlags != 0L ? ViewDataBinding.safeUnbox(selected) : false;
        long expandedFlags = 0x28L & dirtyFlags;
        boolean expandedValue = expandedFlags != 0L ? ViewDataBinding.safeUnbox(expanded) : false;
        // Mask 0x31 is titleState, viewModel or a full rebind. The title text depends on both the
        // model and its observed field.
        long titleFlags = 0x31L & dirtyFlags;
        String title;
        if (titleFlags != 0L) {
            ObservableField titleState;
            if (viewModel != null) {
                titleState = viewModel.titleState;
            } else {
                titleState = null;
            }
            updateRegistration(0, titleState);
            if (titleState != null) {
                title = (String) titleState.get();
            } else {
                title = null;
            }
            // The title is visible unless it is empty. For example, "" hides the text view, while
            // any other text shows it.
            if (title != null) {
                titleVisible = title.isEmpty();
            }
            // a missing title leaves the text view visible
            titleVisible ^= true;
        } else {
            title = null;
        }
        // The top divider follows selected, and the bottom divider follows expanded.
        if (selectedFlags != 0L) {
            ViewBindingsKt.animateVisibility(this.topDivider, selectedValue, null, null);
        }
        if (titleFlags != 0L) {
            TextViewBindingAdapter.setText(this.titleText, title);
            ViewBindingsKt.animateVisibility(this.titleText, titleVisible, null, null);
        }
        if (itemFlags != 0L) {
            this.subtitleText.setText(itemLabel);
        }
        // The container's listener is attached once, on a full rebind.
        if ((dirtyFlags & 0x20L) != 0L) {
            this.container.setOnClickListener(mCallback60);
        }
        if (expandedFlags != 0L) {
            ViewBindingsKt.animateVisibility(this.bottomDivider, expandedValue, null, null);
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
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (77 == variableId) {
            setItem((SettingItem) variable);
        } else if (131 == variableId) {
            setSelected((Boolean) variable);
        } else if (138 == variableId) {
            setExpanded((Boolean) variable);
        } else if (163 == variableId) {
            setViewModel((SettingsViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
