/*
 * Attaches a tooltip layout of message text and close button to its base binding, with no
 * variables or expressions. The constructor maps the views and registers itself on the root;
 * binding passes only clear the pending bit that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.dorritor.sg.catalogue.R;

public final class TooltipBinding
extends EmptyBinding {
    /**
     * Maps the message and close-button ids to slots 1 and 2; slot 0 is the root
     * LinearLayoutCompat.
     */
    public static final SparseIntArray tooltipIds;
    public long dirtyFlags;

    static {
        tooltipIds = new SparseIntArray();
        tooltipIds.put(R.id.tool_tip_message, 1);
        tooltipIds.put(R.id.close_button, 2);
    }

    public TooltipBinding(View view, DataBindingComponent dataBindingComponent) {
        // Three slots: the root plus the two ids above.
        this(view, dataBindingComponent, TooltipBinding.mapBindings(dataBindingComponent, view, 3, null, tooltipIds));
    }

    // Receives the views found by mapBindings, indexed by their binding position.
    private TooltipBinding(View view, DataBindingComponent dataBindingComponent, Object[] objectArray) {
        // Neither child view is passed to the superclass; only the root's tag is cleared below.
        super(view, dataBindingComponent);
        this.dirtyFlags = -1;
        ((LinearLayoutCompat) objectArray[0]).setTag(null);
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
            // No expressions are bound, so the pass only clears the bit.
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
