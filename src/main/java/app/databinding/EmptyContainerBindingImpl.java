/*
 * Binds a layout whose only mapped view is its root ConstraintLayout and which has no variables,
 * so a rebind only clears the pending state. The constructor maps the single view, clears its tag,
 * registers this binding on the root view and schedules a first bind. invalidateAll sets bit 0x1,
 * hasPendingBindings reports any set bit, and executeBindings clears it.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import com.dorritor.sg.catalogue.R;

public final class EmptyContainerBindingImpl extends BaseBinding  {

    public long mDirtyFlags;

    public EmptyContainerBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 1, null, null));
    }

    private EmptyContainerBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root, bindingComponent);
        // Starts with every bit set; invalidateAll below narrows this to 0x1 before requesting the
        // first rebind.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing anything, so a caller sees every variable as
        // accepted.
        return true;
    }
}
