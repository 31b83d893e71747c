/*
 * Binds a dialog layout with a title and a recycler list, and keeps only the list on the base
 * class. Construction maps three slots, clears the root tag and marks the binding dirty. Passes
 * only reset the flags, since no view depends on data.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.sg.catalogue.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class DialogOptionListBinding extends RecyclerBindingBase {
    
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // Maps the title to slot 1 and the list to slot 2. Only slot 2 reaches the base
        // constructor, so the title is mapped but not stored.
        viewIdMap.put(R.id.dialog_title, 1);
        viewIdMap.put(R.id.option_list, 2);
    }

    public DialogOptionListBinding(View v, DataBindingComponent component) {
        // Three slots: root, title and list.
        this(v, component, ViewDataBinding.mapBindings(component, v, 3, null, viewIdMap));
    }

    private DialogOptionListBinding(View v, DataBindingComponent component, Object[] bindings) {
        super(
            v
            , (RecyclerView) bindings[2]
            , component
        );
        final ConstraintLayout groupHolder
             = ConstraintLayout.class
             .cast(bindings[0]);
        groupHolder.setTag(null);
        v.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int id, Object oldValue, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return (this.mDirtyFlags != 0) ;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 marks a full refresh, but executeBindings clears it without inspecting
                // it.
                this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id returns true and nothing is stored.
        return true;
    }
}
