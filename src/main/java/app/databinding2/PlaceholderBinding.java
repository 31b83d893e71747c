/*
 * Binds a placeholder layout that has only a root view and no variables. It clears the root tag,
 * attaches itself to the root and marks itself dirty, and each pass just clears its flags.
 */
package app.databinding2;

import android.view.View;

import com.dorritor.sg.catalogue.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class PlaceholderBinding extends PlaceholderBindingBase {

    public long mDirtyFlags = -1L;

    public PlaceholderBinding(View v, DataBindingComponent component) {
        // A single slot with no id map, so only the root is mapped.
        this(v, component, ViewDataBinding.mapBindings(component, v, 1, null, null));
    }

    private PlaceholderBinding(View v, DataBindingComponent component, Object[] bindings) {
        super(
            v
            , component
        );
        final View groupHolder
             = View.class
             .cast(bindings[0]);
        // Cleared so the root is no longer treated as waiting to be bound.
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
            // Resetting the flags is the whole pass, so hasPendingBindings returns false
            // afterwards.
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
        // Any id is accepted, and the value is dropped.
        return true;
    }
}
