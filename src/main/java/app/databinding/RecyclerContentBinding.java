/*
 * Binds a layout whose only non-root view is a recycler view found by id; nothing in it depends on
 * data. The binding keeps one full-rebind bit that invalidateAll sets and executeBindings clears,
 * and setVariable accepts every id without storing it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.sg.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class RecyclerContentBinding extends ListBinding6 {

    /**
     * Puts the content_layout view, which has no binding tag, into slot 1 of the mapped array.
     */
    public static final SparseIntArray sVViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sVViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.content_layout, 1);
    }

    public long dirtyFlags = -1L;

    public RecyclerContentBinding(View view, DataBindingComponent bindingComponent) {
        // Two slots: the root at 0 and the recycler at 1, which is handed to the superclass.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, sVViewsWithIds));
    }

    private RecyclerContentBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (RecyclerView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Marks a pass as pending; with no data-driven views the pass only clears the flag.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass, so a rebind request changes no views.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
