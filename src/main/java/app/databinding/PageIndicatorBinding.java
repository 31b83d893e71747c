/*
 * Attaches a page indicator layout of current-page text, divider and total-page text to its base
 * binding, with no variables or expressions. Binding passes only clear the single pending bit that
 * invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dorritor.sg.catalogue.R;

public final class PageIndicatorBinding
extends TwoTextBinding {
    /**
     * Id-only views and their slots; slot 0 is the root ConstraintLayout.
     */
    public static final SparseIntArray indicatorIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        indicatorIds.put(R.id.current_page, 1);
        indicatorIds.put(R.id.divider, 2);
        indicatorIds.put(R.id.sum_page, 3);
    }

    public PageIndicatorBinding(View view, DataBindingComponent dataBindingComponent) {
        // Four slots: the root plus the three ids above.
        this(view, dataBindingComponent, PageIndicatorBinding.mapBindings(dataBindingComponent, view, 4, null, indicatorIds));
    }

    // Receives the views found by mapBindings, indexed by their binding position.
    private PageIndicatorBinding(View view, DataBindingComponent dataBindingComponent, Object[] objectArray) {
        // Slots 1 and 3 (current_page and sum_page) go to the superclass; the divider at slot 2 is
        // located but not passed on.
        super(view, (TextView) objectArray[1], (TextView) objectArray[3], dataBindingComponent);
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
            // There are no expressions to evaluate; clearing the bit makes hasPendingBindings
            // report false.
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
