/*
 * Binds a dialog layout with close and OK buttons, an icon and a title. It takes no variables and
 * only exposes the mapped views through its superclass. Construction maps five slots, clears the
 * root's tag, registers the binding on the root and schedules a pass that clears the dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorritor.sg.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class DialogBinding extends ActionBinding {

    /**
     * Maps view ids to slots in the array from mapBindings. Slot 0 is not listed and holds the
     * ConstraintLayout root.
     */
    public static final SparseIntArray viewIndices;

    static {
        viewIndices = new SparseIntArray();
        viewIndices.put(R.id.close_button, 1);
        viewIndices.put(R.id.store_icon, 2);
        viewIndices.put(com.appsflyer.R.id.title, 3);
        viewIndices.put(R.id.ok_button, 4);
    }

    public long dirtyFlags;

    public DialogBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIndices));
    }

    private DialogBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 1 (close_button, cast to ImageView) and slot 4 (ok_button) are handed to the
        // superclass. Slots 2 and 3 are mapped but not kept here.
        super(bindingComponent, root, (ImageView) bindings[1],
                (Button) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        dirtyFlags = -1;
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag used. executeBindings() just clears it, because this binding sets no view
            // values.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Check if there are any pending bindings
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {

        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
