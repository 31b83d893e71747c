/*
 * Binds a layout whose only mapped view is its root CoordinatorLayout, with no variables and no
 * observed fields. The dirty bit only records whether a pass is pending: invalidateAll sets 0x1,
 * and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.dorritor.sg.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class CoordinatorBinding4 extends CoordinatorBinding3 {
    public long mDirtyFlags = -1;

    public CoordinatorBinding4(View view, DataBindingComponent component) {
        // mapBindings returns a one-element array here, so index 0 is the root.
        super(component, view, (CoordinatorLayout) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
        this.coordinatorLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id, but stores nothing and marks nothing dirty.
        return true;
    }
}
