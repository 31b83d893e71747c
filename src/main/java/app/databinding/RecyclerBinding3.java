/*
 * Binds a layout whose root is a RecyclerView and that has no variables. The constructor maps one
 * slot, gives that RecyclerView to the superclass, clears its tag and registers itself. Rebinds
 * only clear the dirty flags.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorritor.sg.catalogue.R;

public final class RecyclerBinding3 extends RecyclerBinding2 {

    public long dirtyFlags = -1L;

    public RecyclerBinding3(View view, DataBindingComponent bindingComponent) {
        // mapBindings returns a one-element array, and element 0, the root, must be a RecyclerView
        // or the cast throws ClassCastException.
        super(bindingComponent, view, (RecyclerView) ViewDataBinding.mapBindings(
                bindingComponent, view, 1, null,
                null)[0]);
        recyclerView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * No view depends on a variable, so a rebind just marks the binding clean.
     */
    @Override public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override public final boolean onFieldChange(int index, Object obj, int subIndex) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
