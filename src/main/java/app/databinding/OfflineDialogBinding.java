/*
 * Wires the offline dialog layout: the constructor maps three slots once (0 the root layout, 1 the
 * message text, 2 the button), passes the text and button to the superclass, clears the root's
 * layout tag, registers this binding on the root view and schedules one pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorritor.sg.catalogue.R;

/**
 * Offline dialog binding with no variables. executeBindings() only clears the flags, and executeAction does
 * nothing.
 */
public final class OfflineDialogBinding extends DialogOfflineErrorBottomSheetBinding {

    /**
     * Views with no binding expression and their slots: offlineMessage 1, offlineDialogButton 2.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * All bits start set so the binding counts as pending until invalidateAll narrows the value to
     * 0x2.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.offlineDialogButton, 2);
        viewIds.put(R.id.offlineMessage, 1);
    }

    @SuppressWarnings("unchecked")
    public OfflineDialogBinding(View _root, DataBindingComponent _bindingComponent) {
        this(_root, _bindingComponent, ViewDataBinding.mapBindings(_bindingComponent, _root, 3, null, viewIds));
    }

    private OfflineDialogBinding(View _root, DataBindingComponent _bindingComponent, Object[] bindings) {
        super(_root, (Button) bindings[2], (TextView) bindings[1], _bindingComponent);

        ((ConstraintLayout) bindings[0]).setTag(null);
        _root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags !=0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 marks a full rebind. No other code here sets a bit, so hasPendingBindings() is true only
            // until executeBindings() runs.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no change is ever reported.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing to zero is the whole pass and ends the pending state set by invalidateAll.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final void executeAction() {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
