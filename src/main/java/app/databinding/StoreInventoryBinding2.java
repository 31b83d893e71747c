/*
 * Binds a store inventory section whose root ConstraintLayout holds a header, a divider and
 * supplementary info, none of which receives data. The constructor maps the four views, stores
 * itself on the root view and calls invalidateAll(), and executeBindings() only clears the dirty
 * bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.productdetail.ProductDetailViewModel2;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorritor.sg.catalogue.R;

public final class StoreInventoryBinding2 extends ViewModelBinding {

    public static final SparseIntArray VIEW_INDICES;
    public long mDirtyFlags = -1L;

    static {
        // Slot 0 is the root, and the header, divider and info views take slots 1 to 3 but are not
        // kept in fields.
        final SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_INDICES = sparseIntArray;
        sparseIntArray.put(R.id.store_inventory_section_header, 1);
        VIEW_INDICES.put(R.id.divider, 2);
        VIEW_INDICES.put(R.id.store_supplementary_info, 3);
    }

    public StoreInventoryBinding2(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, VIEW_INDICES));
    }

    private StoreInventoryBinding2(View view, DataBindingComponent dataBindingComponent, Object[] componentBindings) {
        super(view, dataBindingComponent);
        ((ConstraintLayout) componentBindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value would do here, since hasPendingBindings() only tests for zero.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    /**
     * Ignores the view model, so nothing on screen depends on it.
     */
    @Override
    public final void setViewModel(ProductDetailViewModel2 productDetailViewModel2) {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value.
        return true;
    }
}
