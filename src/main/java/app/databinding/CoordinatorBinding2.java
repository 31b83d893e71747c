/*
 * Binds a layout whose root is a CoordinatorLayout and which takes no variables. Construction maps
 * the single view, tags the root with this binding and schedules one pass that only clears the
 * dirty bit.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.dorritor.sg.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class CoordinatorBinding2 extends CoordinatorBinding {

    public long dirtyFlags;

    public CoordinatorBinding2(View root, DataBindingComponent bindingComponent) {
        // mapBindings looks up one slot, and slot 0 is the CoordinatorLayout passed to the
        // superclass.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private CoordinatorBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (CoordinatorLayout) bindings[0]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Storing the binding under R.id.dataBinding lets DataBindingUtil find it from the root
        // view.
        root.setTag(R.id.dataBinding, this);
        dirtyFlags = -1;
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag used. executeBindings() just clears it, since nothing here is bound.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Check if there are any pending bindings
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {

        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing, since this layout has no variables.
        return true;
    }
}
