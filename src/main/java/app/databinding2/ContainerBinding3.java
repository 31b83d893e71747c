/*
 * Binds a layout that has only a root view and no data. Construction clears the root tag, stores
 * the binding on the root and marks it dirty, and each pass only resets the flags.
 */
package app.databinding2;

import android.view.View;

import com.dorritor.sg.catalogue.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ContainerBinding3 extends BaseViewBindingBase {

    public long mDirtyFlags = -1L;

    public ContainerBinding3(View v, DataBindingComponent component) {
        // One slot and no id map, so the bindings array holds just the root.
        this(v, component, ViewDataBinding.mapBindings(component, v, 1, null, null));
    }

    private ContainerBinding3(View v, DataBindingComponent component, Object[] bindings) {
        super(
            v
            , component
        );
        final View groupHolder
             = View.class
             .cast(bindings[0]);
        // Clearing the tag keeps the view from being treated as an unbound layout root.
        groupHolder.setTag(null);
        v.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int id, Object oldValue, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There is nothing to update, so clearing the flags is the whole pass and makes
            // hasPendingBindings return false.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return (this.mDirtyFlags != 0) ;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and discards the value.
        return true;
    }
}
