package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.productdetail.ProductDetailViewModel2;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorritor.sg.catalogue.R.ViewIds;

/**
 * The layout takes no data: A() reports no changes and setViewModel ignores its argument. The
 * mapped children are therefore never updated after inflation.
 */
public final class StoreInventoryBinding2 extends ViewModelBinding {

    public static final SparseIntArray VIEW_INDICES;
    public long mDirtyFlags = -1L;

    static {
        final SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_INDICES = sparseIntArray;
        sparseIntArray.put(ViewIds.store_inventory_section_header, 1);
        VIEW_INDICES.put(ViewIds.divider, 2);
        VIEW_INDICES.put(ViewIds.store_supplementary_info, 3);
    }

    public StoreInventoryBinding2(View view, DataBindingComponent dataBindingComponent) {
        // Slot 0 is the root and slots 1 to 3 are the children registered in VIEW_INDICES, so the
        // size is 4.
        final Object[] componentBindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, VIEW_INDICES);
        super(view, dataBindingComponent);
        ((ConstraintLayout) componentBindings[0]).setTag(null);
        view.setTag(ViewIds.dataBinding, this);
        v();
    }

    @Override
    public final void o() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean t() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void v() {
        synchronized (this) {
            // Bit 0x2 marks a full rebind; o() clears it without touching any view.
            mDirtyFlags = 0x2L;
        }
        D();
    }

    @Override
    public final boolean A(int i, int i2, Object obj) {
        return false;
    }

    /**
     * The argument is discarded, and no field or dirty flag changes.
     */
    @Override
    public final void setViewModel(ProductDetailViewModel2 productDetailViewModel2) {
    }
}
