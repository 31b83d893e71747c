/*
 * Binding for a layout that consists only of a RecyclerView. It has no variables or expressions,
 * so the dirty-flag cycle only records and clears a pending rebind.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.sg.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class SingleRecyclerBinding extends ViewSearchFilterColorBinding {

    public long mDirtyFlags = -1L;

    public SingleRecyclerBinding(View root, DataBindingComponent bindingComponent) {
        // With one slot and no id map, mapBindings returns the root at index 0, which is the
        // RecyclerView passed to the superclass.
        super(bindingComponent, root, (RecyclerView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.recyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object object, int fieldChangeFlags) {
        // Nothing is registered, so no field change marks the binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        // There is nothing to apply; clearing the flags makes hasPendingBindings return false
        // until the next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id and ignores the value.
        return true;
    }
}
