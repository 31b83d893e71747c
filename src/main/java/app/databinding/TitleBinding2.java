/*
 * Binds a filter title row: the label shows the filter item's name, and a separator is shown only
 * while the row is not checked. setStatus and setChecked each store a value, set their dirty bit
 * and request a rebind, and executeBindings updates only the view whose input changed.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.ViewBindingsKt;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import filter.FilterItem;

public final class TitleBinding2 extends LabelStatusBinding {

    /**
     * Dirty bits: 0x1 status, 0x2 checked, 0x4 full refresh.
     */
    public long mDirtyFlags = -1L;
    public final View separatorView;

    public TitleBinding2(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private TitleBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (ConstraintLayout) bindings[0]);
        this.label.setTag(null);
        this.container.setTag(null);
        // The separator has no base-class field, so this class keeps its own reference to it.
        this.separatorView = (View) bindings[2];
        this.separatorView.setTag(null);
        root.setTag(com.dorritor.sg.catalogue.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setStatus(FilterItem status) {
        this.statusInfo = status;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }

    @Override
    public final void setChecked(Boolean checked) {
        this.mChecked = checked;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(80);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        FilterItem statusInfo = this.statusInfo;
        Boolean checked = this.mChecked;
        // Each mask pairs an input bit with the full-refresh bit: 0x5 for the label, 0x6 for the
        // separator.
        long statusFlags = 0x5L & dirtyFlags;
        // A null filter item clears the label.
        String statusInfoName = statusFlags != 0L && statusInfo != null ? statusInfo.getName() : null;
        // Traced: checked true gives false and hides the separator; checked false or null unboxes
        // to false and gives true, showing it.
        long checkedFlags = dirtyFlags & 0x6L;
        // the separator is shown only while the item is not checked
        boolean separatorVisible = checkedFlags != 0L
                ? ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(checked)))
                : false;
        if (statusFlags != 0L) {
            TextViewBindingAdapter.setText(this.label, statusInfoName);
        }
        if (checkedFlags != 0L) {
            ViewBindingsKt.animateVisibility(this.separatorView, separatorVisible, null, null);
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 14 and 80 go to setStatus and setChecked; any other id is rejected with false.
        if (14 == variableId) {
            setStatus((FilterItem) variable);
        } else if (80 == variableId) {
            setChecked((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }
}
