/*
 * Binds a list header that embeds an included search-by-other layout, feeding it a
 * ProductListViewModel2 and whether the list is empty. The view model's itemCount ObservableInt is
 * registered in slot 0, so count changes set bit 0x1 without a setItem call. executeBindings
 * pushes values into the included binding and then runs its pending work. invalidateAll and
 * hasPendingBindings also cover the child, so both rebind as one.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.product2.ProductListViewModel2;
import com.dorritor.sg.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

public final class ProductListSearchBinding extends ItemBinding2  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // Declares one include on the root (index 0): the layout_product_list_search_by_other
        // include fills slot 1 of the two-slot bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0,
                new String[]{"layout_product_list_search_by_other"},
                new int[]{1},
                new int[]{R.layout.layout_product_list_search_by_other});
    }

    /**
     * Dirty bits: 0x1 itemCount changed, 0x2 item set, 0x4 full rebind.
     */
    public long mDirtyFlags = -1L;

    public final ItemStatusBinding searchByOtherBinding;


    public ProductListSearchBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 2, sIncludes, null));
    }

    private ProductListSearchBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root, bindingComponent);
        this.searchByOtherBinding = (ItemStatusBinding) bindings[1];
        if (this.searchByOtherBinding != null) {
            // the included binding reports to this one as its container
            setContainedBinding(this.searchByOtherBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding can have pending work of its own, so this reports pending when
        // either level is dirty.
        if (searchByOtherBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        // Forwards the full invalidate so the child rebinds all of its views too.
        searchByOtherBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 with fieldId 0 sets bit 0x1; any other slot or property id leaves the flags
        // unchanged and returns false.
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        ObservableInt itemCount = (ObservableInt) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setItem(@Nullable app.product2.ProductListViewModel2 Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.product2.ProductListViewModel2 item = mItem;
        int itemItemCountGet = 0;
        ObservableInt itemItemCount = null;
        boolean itemItemCountGetJavaLangIntegerEquals0 = false;

        // Rereads and re-registers itemCount on any change; with a null item the registration is
        // dropped and the count stays 0.
        if ((dirtyFlags & 0x7L) != 0) {

                if (item != null) {
                    // read item.itemCount
                    itemItemCount = item.itemCount;
                }
                updateRegistration(0, itemItemCount);

                if (itemItemCount != null) {
                    // read the value of item.itemCount
                    itemItemCountGet = itemItemCount.get();
                }

            // read (item.itemCount value) == (0)
            itemItemCountGetJavaLangIntegerEquals0 = (itemItemCountGet) == (0);
        }
        // The status is pushed only when the item itself changed or on a full rebind; a count
        // change alone skips it.
        if ((dirtyFlags & 0x6L) != 0) {
            this.searchByOtherBinding.setStatus(item);
        }
        // Selected is true when the count is 0. Example: itemCount holding 0, or a null item,
        // gives true; itemCount holding 3 gives false.
        if ((dirtyFlags & 0x7L) != 0) {
            this.searchByOtherBinding.setSelected(itemItemCountGetJavaLangIntegerEquals0);
        }
        // Runs the child's bindings after its variables are set, so the new values apply in this
        // same pass.
        executeBindingsOn(searchByOtherBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 113 is accepted; any other id returns false.
        if (113 == variableId) {
            setItem((app.product2.ProductListViewModel2) variable);
        } else {
            return false;
        }
        return true;
    }
}
