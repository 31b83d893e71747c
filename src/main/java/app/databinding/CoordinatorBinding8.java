/*
 * Binding for a layout with a single CoordinatorLayout, no variables and no observed fields, so
 * its one dirty bit only marks whether the first pass has run.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.dorritor.sg.catalogue.R;

public final class CoordinatorBinding8 extends app.databinding.CoordinatorBinding7 {

    public long dirtyFlags = -1L;

    public CoordinatorBinding8(View root, DataBindingComponent bindingComponent) {
        // mapBindings with one slot and no id table returns the coordinator at index 0.
        super(bindingComponent, root, (CoordinatorLayout) mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.coordinator.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change triggers a rebind.
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        // There is nothing to bind, so clearing the bit is all the pass does; afterwards
        // hasPendingBindings reports false.
        synchronized (this) {
            this.dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The single bit 0x1 is enough to mark the initial pass as pending.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id, so any variable is reported as handled even though nothing is
        // stored.
        return true;
    }
}
