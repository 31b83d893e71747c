/*
 * Binds a layout made of a ConstraintLayout root and a RecyclerView, with no data bound to either.
 * executeBindings only clears the dirty flags, and setVariable reports every variable as
 * unhandled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.home.HomeViewModel2;

import com.dorritor.sg.catalogue.R;

public final class RecyclerContentBinding2 extends RecyclerBinding9 {

    /**
     * Maps contentLayout to mapBindings slot 1, the RecyclerView handed to the superclass. Slot 0
     * is the root.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        viewIds.put(R.id.contentLayout, 1);
    }

    public RecyclerContentBinding2(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, viewIds));
    }

    private RecyclerContentBinding2(View view, DataBindingComponent bindingComponent, Object[] data) {
        super(bindingComponent, view, (RecyclerView) data[1]);
        ((ConstraintLayout) data[0])
                .setTag(null);
        view.setTag(R.id.dataBinding, this);
        // invalidateAll marks the binding as pending until the first executeBindings.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no views to update, clearing the flags is all that is needed for
            // hasPendingBindings to return false.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void setItems(HomeViewModel2 viewModel) {
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
