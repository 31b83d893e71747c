/*
 * Binds a logout dialog made of a title, a message, a cancel button and a logout button, handing
 * both buttons to the base class from their id-mapped slots.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorritor.sg.catalogue.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Has no variables and no observables. executeBindings() only clears the flags, so nothing is written to the
 * views.
 */
public final class LogoutDialogBinding extends TwoButtonBinding2 {
    public long dirtyFlags = -1L;
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Slots 1 to 4 of the 5-entry bindings array come from these ids; slot 0 is the root
        // ConstraintLayout.
        VIEW_IDS.put(R.id.selnolin_logout_title, 1);
        VIEW_IDS.put(R.id.selnolin_logout_message, 2);
        VIEW_IDS.put(R.id.logout_cancel_button, 3);
        VIEW_IDS.put(R.id.logout_button, 4);
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Always false: no observable is ever registered, so no field change can dirty this
        // binding.
        return false;
    }

    public LogoutDialogBinding(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, VIEW_IDS));
    }

    private LogoutDialogBinding(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // Slot 4 (logout button) is passed ahead of slot 3 (cancel button), matching the base
        // constructor's parameter order.
        super(view, (Button) bindings[4], (Button) bindings[3], dataBindingComponent);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under the dataBinding tag so it can be looked up
        // from the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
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
    public final void invalidateAll() {
        synchronized (this) {
            // This is a single pending bit. After executeBindings() clears it, hasPendingBindings() reports false.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and ignores the value, so every variable appears accepted even
        // though none is stored.
        return true;
    }
}
