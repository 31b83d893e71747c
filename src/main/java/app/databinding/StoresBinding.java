/*
 * Binds a layout whose root ConstraintLayout holds a RecyclerView found by its view id rather than
 * by a binding tag. With no variables and no observed fields, the dirty bit only records a pending
 * pass: invalidateAll sets 0x2, and executeBindings clears it without updating any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.sg.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class StoresBinding extends SingleViewBinding {

    /**
     * Maps each view found only by id to its slot in the array that mapBindings returns. The
     * static block puts stores_recycler in slot 1, which the constructor casts to RecyclerView.
     */
    public static final SparseIntArray viewIdsMap = new SparseIntArray();
    public long mDirtyFlags = -1;

    public StoresBinding(View view, DataBindingComponent component) {
        // The 2 sizes the array: slot 0 is the root and slot 1 is the recycler.
        this(view, component, ViewDataBinding.mapBindings(component, view, 2, null, viewIdsMap));
    }

    private StoresBinding(View view, DataBindingComponent component, Object[] objects) {
        super(component, view, (RecyclerView) objects[1]);
        final ConstraintLayout constraintLayout = (ConstraintLayout) objects[0];
        constraintLayout.setTag(null);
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
            mDirtyFlags = 0x2L;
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

    static {
        viewIdsMap.put(R.id.stores_recycler, 1);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
