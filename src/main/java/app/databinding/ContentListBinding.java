/*
 * Binds a layout that holds only a root ConstraintLayout and a RecyclerView and has no variables
 * to watch. The constructor maps the views, registers itself as the root's binding tag and calls
 * invalidateAll, which sets a single dirty bit. executeBindings then only clears the flags,
 * because no values flow into the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorritor.sg.catalogue.R;

public final class ContentListBinding extends ListBinding2 {
    /**
     * Sends the contentLayout view id to slot 1 of the bindings array, which the private
     * constructor casts to the RecyclerView; the root layout takes slot 0.
     */
    public static final SparseIntArray CONTENT_IDS;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        CONTENT_IDS = sparseIntArray;
        sparseIntArray.put(R.id.contentLayout, 1);
    }

    public ContentListBinding(View root, DataBindingComponent bindingComponent) {
        // Asks for two slots: index 0 for the root layout and index 1 for the view found through
        // CONTENT_IDS.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, CONTENT_IDS));
    }

    private ContentListBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[1]);
        // -1 marks every bit dirty; invalidateAll narrows it to bit 1 before the first pass runs.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets the data binding library find this binding again
        // from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
