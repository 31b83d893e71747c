/*
 * Binds a header layout whose views take no bound values. The root ConstraintLayout is mapped at
 * slot 0, and headerText and divider are located by id at slots 1 and 2. setItem discards its
 * argument, and the only dirty bit, 0x2, is set by invalidateAll and cleared by executeBindings
 * without any view being updated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import app.productdetail.ProductDetailViewModel2;
import com.dorritor.sg.catalogue.R;

public final class HeaderBindingImpl extends ItemBindingBase  {

    /**
     * Maps view ids to slots in the bindings array; mapBindings is told to fill 3 slots, with slot
     * 0 being the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerText, 1);
        sViewsWithIds.put(R.id.divider, 2);
    }
    public long mDirtyFlags;

    public HeaderBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private HeaderBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root, bindingComponent);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(ProductDetailViewModel2 Item) {
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and stores nothing, so no value reaches setItem through this path.
        return true;
    }
}
