/*
 * Wraps an inflated layout that holds two RecyclerViews, handing both to the DualListBinding base
 * and tagging the root view with this binding. The layout has no variables or observables, so the
 * rebind cycle only runs from invalidateAll through requestRebind to an executeBindings that
 * clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.sg.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the category and sub-category RecyclerViews. Nothing is observed, so executeBindings() only clears the
 * flags.
 */
public final class CategoryListBinding extends DualListBinding  {

    /**
     * Maps the two list view ids to their slots in the array that mapBindings fills; slot 0 is the
     * root layout, so the array needs 3 entries.
     */
    public static final SparseIntArray ID_MAP;

    /**
     * Starts with every bit set. The constructor's invalidateAll() call narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;

    static {
        ID_MAP = new SparseIntArray();
        ID_MAP.put(R.id.list_category, 1);
        ID_MAP.put(R.id.list_sub_category, 2);
    }

    public CategoryListBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, ID_MAP));
    }

    private CategoryListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root , (RecyclerView) bindings[1], (RecyclerView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root under R.id.dataBinding lets this binding be looked up again from its
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id, although nothing is stored.
        return true;
    }
}
