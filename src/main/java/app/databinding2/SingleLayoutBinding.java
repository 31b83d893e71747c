/*
 * Binds a layout with a constraint layout root and nothing else to update. The constructor maps
 * the root, clears its tag, stores the binding on it and marks it dirty, and a pass only resets
 * the flags.
 */
package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorritor.sg.catalogue.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class SingleLayoutBinding extends SimpleBindingBase {

    public long mDirtyFlags = -1L;

    public SingleLayoutBinding(View v, DataBindingComponent component) {
        // One slot holds the root, which is cast to a constraint layout below. A root of any other
        // type throws ClassCastException.
        this(v, component, ViewDataBinding.mapBindings(component, v, 1, null, null));
    }

    private SingleLayoutBinding(View v, DataBindingComponent component, Object[] bindings) {
        super(
            v
            , component
        );
        final ConstraintLayout groupHolder
             = ConstraintLayout.class
             .cast(bindings[0]);
        groupHolder.setTag(null);
        // Lets the binding be read back from the root view.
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
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true only between invalidateAll and the next pass, since the binding
            // observes no fields.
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
        // Returns true for every id without storing anything.
        return true;
    }
}
