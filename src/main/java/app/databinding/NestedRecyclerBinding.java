/*
 * Wraps a layout whose root is a NestedScrollableHost holding a RecyclerView, and exposes the
 * recycler to the base class. Nothing is bound, so a binding pass only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.ja.catalogue.util.NestedScrollableHost;
import com.dorritor.sg.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding with no bound variables. Its only dirty bit is the initial one that invalidateAll() sets.
 */
public final class NestedRecyclerBinding extends RecyclerBinding {

    /**
     * recycler_view is found by id into slot 1. Slot 0 is the root host, found by its tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts as all ones, so hasPendingBindings() reports pending work even before invalidateAll() narrows it to 1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.recycler_view, 1);
    }

    public NestedRecyclerBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private NestedRecyclerBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The base class receives only the recycler; the root host is used here just to clear its
        // tag.
        super(bindingComponent, root, (RecyclerView) bindings[1]);
        ((NestedScrollableHost) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag without binding anything is enough, since no variable or field feeds
        // any view.
        synchronized (this) {
            mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is reported as handled, and nothing is stored.
        return true;
    }
}
