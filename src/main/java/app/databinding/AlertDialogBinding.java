/*
 * Wires an alert dialog layout that needs no runtime values: the constructor maps five view slots
 * once, hands only the ok button to the superclass, clears the root layout's tag and registers
 * this binding on the root view before scheduling its single pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.appsflyer.R;

/**
 * Dialog binding with no variables. executeBindings() only clears the flags, so no view content is set here.
 */
public final class AlertDialogBinding extends DialogAccessRestrictionBinding {

    /**
     * Slot numbers for every view except the root at slot 0: title 1, message 2, button_layout 3,
     * ok_button 4.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * Starts with every bit set so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x1.
     */
    public long dirtyFlags = -1L;

    static {
        // The two button ids use the app's fully qualified R class, because the imported R class
        // is a different one and supplies only title and message.
        viewIds.put(com.dorritor.sg.catalogue.R.id.button_layout, 3);
        viewIds.put(com.dorritor.sg.catalogue.R.id.ok_button, 4);
        viewIds.put(R.id.message, 2);
        viewIds.put(R.id.title, 1);
    }

    @SuppressWarnings("unchecked")
    public AlertDialogBinding(View _root, DataBindingComponent _bindingComponent) {
        this(_root, _bindingComponent, ViewDataBinding.mapBindings(_bindingComponent, _root, 5, null, viewIds));
    }

    private AlertDialogBinding(View _root, DataBindingComponent _bindingComponent, Object[] bindings) {
        super(_root, (Button) bindings[4], _bindingComponent);

        final ConstraintLayout buttonLayout = (ConstraintLayout) bindings[3];
        final TextView message = (TextView) bindings[2];
        final TextView title = (TextView) bindings[1];

        ((ConstraintLayout) bindings[0]).setTag(null);
        _root.setTag(com.dorritor.sg.catalogue.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {

        synchronized(this) {
            return (dirtyFlags != 0);
        }
    }

    @Override
    public final void invalidateAll() {

        synchronized (this) {
            // A single bit marks a full rebind. Nothing in this class sets any other bit, so hasPendingBindings()
            // is true only until executeBindings() runs.
            dirtyFlags = 0x1L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is ever registered, so there is nothing to mark dirty.
        return false;
    }

    @Override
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
