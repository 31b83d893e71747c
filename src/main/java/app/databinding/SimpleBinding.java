/*
 * Binding with no variables and no observables for a layout whose one bound view is handed to the
 * base class as contentView. It only records whether a bind pass is still pending.
 */
package app.databinding;

import android.view.View;

import com.dorritor.sg.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class SimpleBinding extends BaseViewBinding {
    public long mDirtyFlags;

    public SimpleBinding(View root, DataBindingComponent bindingComponent) {
        // One slot, index 0, holding the content view.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private SimpleBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (View) bindings[0]);
        // -1 is replaced by invalidateAll() below.
        this.mDirtyFlags = -1;
        this.contentView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The one bit just marks a pass not yet run; no view depends on it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is ever registered, so no field change applies.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the bit is the whole pass; no view is touched.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every id without storing anything, so it never reports an unknown variable.
        return true;
    }
}
