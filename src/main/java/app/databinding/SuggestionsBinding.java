/*
 * Attaches a layout holding one suggestions RecyclerView to its list binding base class, with no
 * variables or expressions. The constructor maps the views and passes the list on; after that,
 * each pass only clears the pending bit that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.sg.catalogue.R;

public final class SuggestionsBinding
extends ListBinding {
    /**
     * Maps the suggestions id to slot 1; slot 0 is the root ConstraintLayout.
     */
    public static final SparseIntArray suggestionsIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        suggestionsIds.put(R.id.suggestions, 1);
    }

    public SuggestionsBinding(View view, DataBindingComponent dataBindingComponent) {
        // Two slots: the root and the suggestions list.
        this(view, dataBindingComponent, SuggestionsBinding.mapBindings(dataBindingComponent, view, 2, null, suggestionsIds));
    }

    // Receives the views found by mapBindings, indexed by their binding position.
    private SuggestionsBinding(View view, DataBindingComponent dataBindingComponent, Object[] objectArray) {
        // Only the RecyclerView at slot 1 is handed to the superclass.
        super(dataBindingComponent, view, (RecyclerView) objectArray[1]);
        this.dirtyFlags = -1;
        ((ConstraintLayout) objectArray[0]).setTag(null);
        // Lets the data binding library find this binding from its root view.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int n, Object object, int n2) {
        // Nothing is observed, so no field change requests a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No expressions are bound; clearing the bit is the whole pass.
            this.dirtyFlags = 0;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding uses.
            this.dirtyFlags = 1;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports success for any id without storing the value.
        return true;
    }
}
