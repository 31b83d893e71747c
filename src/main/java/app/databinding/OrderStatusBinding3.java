/*
 * Maps the views of an order cell (image, status bar, messages, divider and two buttons) into nine
 * slots and hands them to the superclass. It takes no variables and binds no values, so its rebind
 * pass only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class OrderStatusBinding3 extends CellNormalOrderBinding {

    /**
     * Slots 1 to 8 come from view ids. Slot 0 is the ConstraintLayout root, which is also passed
     * to the superclass as container.
     */
    public static final SparseIntArray viewIndices;

    static {
        viewIndices = new SparseIntArray();
        viewIndices.put(com.dorritor.sg.catalogue.R.id.order_image, 1);
        viewIndices.put(com.dorritor.sg.catalogue.R.id.status_bar, 2);
        viewIndices.put(com.dorritor.sg.catalogue.R.id.main_message, 3);
        viewIndices.put(com.dorritor.sg.catalogue.R.id.detail_message, 4);
        viewIndices.put(com.dorritor.sg.catalogue.R.id.order_divider, 5);
        viewIndices.put(com.dorritor.sg.catalogue.R.id.status_message, 6);
        viewIndices.put(com.dorritor.sg.catalogue.R.id.order_return_detail_button, 7);
        viewIndices.put(com.dorritor.sg.catalogue.R.id.order_open_membership_button, 8);
    }

    public long dirtyFlags;

    public OrderStatusBinding3(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIndices));
    }

    private OrderStatusBinding3(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The argument order follows the superclass constructor, not slot order. For example,
        // detail_message in slot 4 is the first argument and main_message in slot 3 the second.
        super(bindingComponent, root, (TextView) bindings[4],
                (TextView) bindings[3],
                (View) bindings[5],
                (ImageView) bindings[1],
                (TextView) bindings[8],
                (TextView) bindings[7],
                (ConstraintLayout) bindings[0],
                (LinearLayout) bindings[2],
                (TextView) bindings[6]);
        // Only the container is untagged, and the other eight views are found by id through
        // viewIndices.
        container.setTag(null);
        root.setTag(com.dorritor.sg.catalogue.R.id.dataBinding, this);
        // The -1 is overwritten at once by invalidateAll.
        dirtyFlags = -1;
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only flag set here. hasPendingBindings() reports pending work until executeBindings() clears it, and
            // executeBindings() binds nothing.
            dirtyFlags = 2;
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
        // Returns true for any id without storing anything, so setting an unknown variable raises
        // no error.
        return true;
    }
}
