/*
 * Binds a pay-setting dialog with a title, a message, a pay-setting button and a cancel button,
 * the last two passed to the base class as TextViews. With no variables or observables, a binding
 * pass only clears the single pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.appsflyer.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class PaySettingDialogBinding extends DialogPaySettingBottomSheetBinding {
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags = -1L;

    static {
        // Built in the static block so the map is complete before any constructor hands it to
        // mapBindings.
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        // Slots 1 to 4 of the 5-entry bindings array; slot 4 (cancel button) and slot 3
        // (pay-setting button) go to the base constructor in that order.
        sparseIntArray.put(R.id.title, 1);
        VIEW_IDS.put(R.id.message, 2);
        VIEW_IDS.put(com.dorritor.sg.catalogue.R.id.pay_setting_button, 3);
        VIEW_IDS.put(com.dorritor.sg.catalogue.R.id.cancel_button, 4);
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Always false, since no observable is registered.
        return false;
    }

    public PaySettingDialogBinding(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, VIEW_IDS));
    }

    private PaySettingDialogBinding(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        super(dataBindingComponent, view, (TextView) bindings[4], (TextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(com.dorritor.sg.catalogue.R.id.dataBinding, this);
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
            // A single pending bit, cleared by executeBindings, so hasPendingBindings turns false
            // after one pass.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }
}
