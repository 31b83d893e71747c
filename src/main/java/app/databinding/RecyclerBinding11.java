/*
 * Binds a layout whose root is a single RecyclerView and that declares no variables, so a bind
 * pass only clears the dirty flag. The view is reached through the superclass field recyclerView.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.sg.catalogue.R;

public final class RecyclerBinding11 extends RecyclerBinding10 {

    public long dirtyFlags = -1;

    public RecyclerBinding11(View rootView, DataBindingComponent bindingComponent) {
        // mapBindings is asked for one slot; slot 0 is the root RecyclerView.
        super(bindingComponent, rootView, (RecyclerView) mapBindings(bindingComponent, rootView, 1, null, null)[0]);
        this.recyclerView.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every id as accepted without storing anything.
        return true;
    }
}
