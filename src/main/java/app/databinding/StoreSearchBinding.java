package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorritor.sg.catalogue.R.ViewIds;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Store search filter with radio and text views. Nothing is bound, so o() only clears the flags.
 */
public final class StoreSearchBinding extends AbstractRadioBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    static {
        // Indices 1 to 6 match the constructor casts; the 7 slots cover indices 0 to 6.
        sViewsWithIds.put(ViewIds.text_current_store, 1);
        sViewsWithIds.put(ViewIds.select_store, 2);
        sViewsWithIds.put(ViewIds.text_search_filter_stock_search, 3);
        sViewsWithIds.put(ViewIds.radio_button_both, 4);
        sViewsWithIds.put(ViewIds.radio_button_online_only, 5);
        sViewsWithIds.put(ViewIds.radio_button_store_only, 6);
    }
    public StoreSearchBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private StoreSearchBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Argument order matters: radio buttons 4, 5 and 6, then select_store (2) before
        // text_current_store (1).
        super(bindingComponent, root, (RadioButton) bindings[4], (RadioButton) bindings[5], (RadioButton) bindings[6], (TextView) bindings[2], (TextView) bindings[1]);
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        root.setTag(ViewIds.dataBinding, this);
        v();
    }
    @Override
    public final boolean A(int localFieldId, int fieldId, Object object) {
        return false;
    }
    @Override
    public final void o() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean t() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    public final void v() {
        synchronized (this) {
            // Bit 1 is the only flag and marks the initial pass.
            this.mDirtyFlags = 1;
        }
        D();
    }
}
