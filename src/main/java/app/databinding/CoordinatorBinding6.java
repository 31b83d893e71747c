/*
 * Concrete binding for a layout whose only mapped view is a CoordinatorLayout. It binds no
 * expressions, so its dirty flags only record whether a rebind is still pending.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.dorritor.sg.catalogue.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class CoordinatorBinding6 extends CoordinatorBinding5 {
    public long mDirtyFlags;
    public CoordinatorBinding6(View root, DataBindingComponent bindingComponent) {
        // mapBindings fills one binding slot from the root, and slot 0 is the coordinator layout
        // handed to the superclass.
        super(bindingComponent, root, (CoordinatorLayout) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.mDirtyFlags = -1;
        this.coordinatorLayout.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as handled and the value is discarded; executeBindings
        // reads no variables.
        return true;
    }
}
