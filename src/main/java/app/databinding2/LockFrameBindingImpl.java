/*
 * Binds a layout made of a single FrameLayout with no variables. Construction clears the view's
 * tag, registers the binding on the root and schedules one rebind, and that rebind only clears the
 * dirty bits.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import com.dorritor.sg.catalogue.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class LockFrameBindingImpl extends FrameLayoutBinding {

    public LockFrameBindingImpl(View root, DataBindingComponent bindingComponent) {
        // One slot is mapped, and index 0 is the root FrameLayout.
        super(bindingComponent, root, (FrameLayout) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.frameLayout.setTag(null);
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
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with bit 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every id as handled, though no value is kept.
        return true;
    }
}
