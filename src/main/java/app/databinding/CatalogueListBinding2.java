/*
 * Binds a layout whose root ConstraintLayout contains a RecyclerView, passes that RecyclerView to
 * the base class and binds no data of its own. The constructor maps the views, stores itself on
 * the root view and calls invalidateAll(), and executeBindings() then only clears the dirty bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorritor.sg.catalogue.R;

public final class CatalogueListBinding2 extends ListBinding3 {

    public static final SparseIntArray VIEW_INDICES = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // Maps the contentLayout id to slot 1, the RecyclerView handed to the base constructor,
        // while slot 0 is the root.
        VIEW_INDICES.put(R.id.contentLayout, 1);
    }

    public CatalogueListBinding2(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, VIEW_INDICES));
    }

    private CatalogueListBinding2(View view, DataBindingComponent dataBindingComponent, Object[] componentBindings) {
        super(dataBindingComponent, view, (RecyclerView) componentBindings[1]);
        ((ConstraintLayout) componentBindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing without reading the bits is enough because no bit selects any view update.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1 is set, so hasPendingBindings() reports pending work until executeBindings() clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports success for every variable id and stores nothing.
        return true;
    }
}
