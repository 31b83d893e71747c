/*
 * Binds a filter label row: the item's name fills the label and the selected flag controls an
 * animated divider. setItem marks bit 1 and notifies id 14, setSelected marks bit 2 and notifies
 * id 80, and both request a rebind; invalidateAll sets bit 4. executeBindings snapshots and clears
 * the bits under the lock, then updates the label for mask 5 and the divider for mask 6.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.ViewBindingsKt;
import com.dorritor.sg.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import filter.FilterItem;

public final class PromoBinding extends AbstractLabelBinding {

    /**
     * Kept in this class rather than the superclass, taken from slot 2 of the mapped bindings.
     */
    public final View divider;
    public long dirtyFlags = -1L;

    public PromoBinding(View view, DataBindingComponent bindingComponent) {
        // Three slots: root at 0, label at 1, divider at 2.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private PromoBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[1]);
        this.labelView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        View dividerView = (View) bindings[2];
        this.divider = dividerView;
        dividerView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone satisfies both masks 5 and 6, so the first pass sets the label and the
            // divider.
            this.dirtyFlags = 4;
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
        return false;
    }

    @Override // app.databinding.AbstractLabelBinding
    public final void setItem(FilterItem item) {
        this.mItem = item;
        synchronized (this) {
            // Set under the lock that executeBindings uses to read and clear, so the bit is not
            // lost during a running pass.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }

    @Override // app.databinding.AbstractLabelBinding
    public final void setSelected(Boolean selected) {
        this.mSelected = selected;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(80);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        String str;
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FilterItem filterItem = this.mItem;
        Boolean bool = this.mSelected;
        long nameDirty = j & 5;
        // A null item leaves str null, and on a dirty pass that null is written to the label.
        if (nameDirty == 0 || filterItem == null) {
            str = null;
        } else {
            str = filterItem.getName();
        }
        // Example: setSelected(null) gives j = 2 and j & 6 = 2; null unboxes to false, so
        // notSelected is true and the divider shows.
        long selectedDirty = j & 6;
        // The divider is shown only while the item is not selected.
        boolean notSelected = selectedDirty != 0 ? ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(bool))) : false;
        if (nameDirty != 0) {
            TextViewBindingAdapter.setText(this.labelView, str);
        }
        if (selectedDirty != 0) {
            View view = this.divider;
            ViewBindingsKt.animateVisibility(view, notSelected, null, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false so the caller knows the variable was not applied.
        if (14 == variableId) {
            setItem((FilterItem) variable);
        } else if (80 == variableId) {
            setSelected((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }
}
