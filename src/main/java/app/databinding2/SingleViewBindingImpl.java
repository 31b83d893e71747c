/*
 * Binds a layout whose root is its only mapped view and which has no variables. The constructor
 * clears the root's tag, registers this binding and requests one rebind, and that rebind only
 * clears the dirty bits.
 */
package app.databinding2;

import android.view.View;

import com.dorritor.sg.catalogue.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class SingleViewBindingImpl extends SingleViewBinding {

    public SingleViewBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The single mapped slot holds the root, so mainView and root are the same view.
        super(bindingComponent, root, (View) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        mainView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every id without storing a value.
        return true;
    }
}
