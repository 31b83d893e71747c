/*
 * Binds a store row: it shows the StoreListItem's store name in labelText and, when the row is
 * tapped, asks the StoreListViewModel to scroll to that item. Setters only store a variable and
 * set its dirty bit. executeBindings applies the text for bit 0x1 and attaches the click listener
 * only on the full-rebind bit. onClick reads both variables when the tap happens, so later setter
 * calls take effect without reattaching the listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.store.StoreListItem;
import app.store.selection2.StoreListViewModel;
import callback.ClickListener;
import com.dorritor.sg.catalogue.R;
import androidx.databinding.DataBindingComponent;

public final class SelectStoreBinding extends ButtonTextBinding2 implements ClickListener.ClickHandler {

    /**
     * Views with ids but no binding expression: the selected-store title in slot 2, the button in
     * slot 3 and the divider in slot 4.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.current_selected_store_title, 2);
        sViewsWithIds.put(R.id.selectStoreButton, 3);
        sViewsWithIds.put(R.id.divider, 4);
    }

    /**
     * Dirty bits: 0x1 filter item set, 0x2 store view model set, 0x4 full rebind.
     */
    public long mDirtyFlags = -1L;

    public final ConstraintLayout rootLayout;
    /**
     * Click callback with source id 1, installed on the root layout rather than on the button.
     */
    public final ClickListener mCallback13;


    public SelectStoreBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    /**
     * Slot 3 is passed up as the button and slot 1 as labelText; slot 0 becomes rootLayout.
     */
    private SelectStoreBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root,
                (Button) bindings[3],
                (TextView) bindings[1]);
        TextView currentSelectedStoreTitle = (TextView) bindings[2];
        View divider = (View) bindings[4];
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        mCallback13 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 passes both the 0x5 text check and the 0x4 listener check.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setFilterItem(@Nullable app.store.StoreListItem FilterItem) {
        this.mFilterItem = FilterItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    public final void setStoreItem(@Nullable app.store.selection2.StoreListViewModel StoreItem) {
        this.mStoreItem = StoreItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }

    @Override
    public final void onClick(View callbackArg_0, int sourceId) {
        app.store.StoreListItem filterItem = mFilterItem;
        app.store.selection2.StoreListViewModel storeItem = mStoreItem;
        boolean storeItemJavaLangObjectNull = (storeItem) != (null);
        if (storeItemJavaLangObjectNull) {
            storeItem.requestScrollTo(filterItem);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String filterItemStoreName = null;
        app.store.StoreListItem filterItem = mFilterItem;

        // Example: setFilterItem alone sets 0x1, so only the label text is refreshed; a null item
        // sets the text to null.
        if ((dirtyFlags & 0x5L) != 0) {
                // read filterItem.storeName
                filterItemStoreName = ((filterItem) == null) ? (java.lang.String) null : filterItem.storeName;
        }
        // The listener is attached only on the full pass, which the constructor's invalidateAll
        // triggers.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.labelText, filterItemStoreName);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 77 and 163 map to the two setters; other ids return false.
        if (77 == variableId) {
            setFilterItem((app.store.StoreListItem) variable);
        } else if (163 == variableId) {
            setStoreItem((app.store.selection2.StoreListViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
