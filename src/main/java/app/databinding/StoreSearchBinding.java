/*
 * Binds a store-search layout of radio buttons and text views that has no variables or
 * expressions. Its dirty flags only record whether a rebind is pending, and executeBindings just
 * clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorritor.sg.catalogue.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class StoreSearchBinding extends AbstractRadioBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    static {
        // Each id gets a fixed slot in the seven-slot array that mapBindings fills, and slot 0 is
        // the root ConstraintLayout.
        sViewsWithIds.put(R.id.text_current_store, 1);
        sViewsWithIds.put(R.id.select_store, 2);
        sViewsWithIds.put(R.id.text_search_filter_stock_search, 3);
        sViewsWithIds.put(R.id.radio_button_both, 4);
        sViewsWithIds.put(R.id.radio_button_online_only, 5);
        sViewsWithIds.put(R.id.radio_button_store_only, 6);
    }
    public StoreSearchBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private StoreSearchBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots 4, 5 and 6 are the radio buttons, and slots 2 and 1 are the text views, in that
        // order.
        super(bindingComponent, root, (RadioButton) bindings[4], (RadioButton) bindings[5], (RadioButton) bindings[6], (TextView) bindings[2], (TextView) bindings[1]);
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting bit 1 makes hasPendingBindings report true until the next executeBindings
            // clears it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as handled and the value is dropped.
        return true;
    }
}
