/*
 * Binds a layout whose only bound view is a RecyclerView, held by the RecyclerListBinding7 base
 * class. The binding has no variables or observed fields, so its dirty flag only tracks whether
 * the first pass after construction has run.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.sg.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Has no variables or observables. invalidateAll() sets bit 1 and executeBindings() only clears it.
 */
public final class ListBinding4 extends RecyclerListBinding7 {
    public long dirtyFlags = -1L;

    public ListBinding4(View root, DataBindingComponent bindingComponent) {
        // One slot, holding the RecyclerView at index 0.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private ListBinding4(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[0]);
        this.recyclerView.setTag((Object) null);
        // Stores this binding in the root's dataBinding tag so it can be found from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int index, Object observable, int propertyId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // After this first pass, hasPendingBindings reports false until invalidateAll() is
            // called again.
            this.dirtyFlags = 0L;
        }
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
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and stores nothing.
        return true;
    }
}
