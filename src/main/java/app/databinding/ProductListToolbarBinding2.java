/*
 * Binds a recommendation screen's toolbar title to a ProductRecommendationViewModel. setItem marks
 * bit 0x4, and executeBindings subscribes to the item's queryState and flagState observable
 * fields, showing the query text and turning uniform text auto-sizing on or off from the flag.
 * Changes in either field come back through onFieldChange, which sets bit 0x1 or 0x2 so that only
 * the matching half of executeBindings runs again.
 */
package app.databinding;

import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.product2.ProductRecommendationViewModel;
import com.dorritor.sg.catalogue.R;
import androidx.core.widget.AutoSizeableTextView;
import androidx.core.widget.TextViewCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ProductListToolbarBinding2 extends FragmentProductListRecommendationBinding  {

    /**
     * Slot numbers for the app bar, the collapsing toolbar, the toolbar and the list container;
     * slot 0 is the root and slot 1 the title view, which gives the 6-entry array.
     */
    public static final SparseIntArray ID_MAP;

    /**
     * Bits: 0x1 queryState, 0x2 flagState, 0x4 item, 0x8 full rebind.
     */
    public long mDirtyFlags = -1L;

    static {
        ID_MAP = new SparseIntArray();
        ID_MAP.put(R.id.app_bar, 2);
        ID_MAP.put(R.id.collapsing_toolbar, 3);
        ID_MAP.put(R.id.toolbar, 4);
        ID_MAP.put(R.id.product_list_container, 5);
    }

    public ProductListToolbarBinding2(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, ID_MAP));
    }

    private ProductListToolbarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root , (TextView) bindings[1], (Toolbar) bindings[4]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids match the updateRegistration calls: 0 for queryState and 1 for flagState.
        switch (localFieldId) {
            case 0 :
                return onChangeItemQueryState((ObservableField) object, fieldId);
            case 1 :
                return onChangeItemFlagState((ObservableField) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole observable
    private boolean onChangeItemQueryState(ObservableField ItemQueryState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemFlagState(ObservableField ItemFlagState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    @Override
    public void setItem(ProductRecommendationViewModel item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(167);
        requestRebind();
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductRecommendationViewModel item = this.mItem;
        java.lang.String itemQueryStateGet = null;
        boolean flagStateGet = false;
        ObservableField ItemQueryState = null;
        ObservableField ItemFlagState = null;
        java.lang.Boolean itemFlagStateGet = null;

        // 0xf means any bit is set. 0xd covers the query text (0x1, 0x4, 0x8) and 0xe covers the
        // flag (0x2, 0x4, 0x8), so a flag change on its own never reads the query again.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                    // read item != null ? item.queryState : null
                    ItemQueryState = (item != null) ? item.getQueryState() : null;

                    // Registering again moves the listener to the new item's field; a null item
                    // unregisters it and the title text becomes null.
                    updateRegistration(0, ItemQueryState);

                    if (ItemQueryState != null) {
                        itemQueryStateGet = (String) ItemQueryState.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    // read item != null ? item.flagState : null
                    ItemFlagState = (item != null) ? item.getFlagState() : null;

                    updateRegistration(1, ItemFlagState);

                    if (ItemFlagState != null) {
                        itemFlagStateGet = (Boolean) ItemFlagState.get();
                    }

                    // A null field or a null value unboxes to false.
                    flagStateGet = ViewDataBinding.safeUnbox(itemFlagStateGet);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
                TextViewBindingAdapter.setText(this.titleView, itemQueryStateGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
                TextView view = this.titleView;
                // true gives AUTO_SIZE_TEXT_TYPE_UNIFORM, while false or null gives
                // AUTO_SIZE_TEXT_TYPE_NONE.
                int autoSizeType = flagStateGet
                        ? TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM
                        : TextView.AUTO_SIZE_TEXT_TYPE_NONE;
                // From SDK 27 the setting goes through TextViewCompat.setAutoSizeTextTypeWithDefaults. Below that only AutoSizeableTextView views
                // receive it, and any other TextView is left as is.
                if (Build.VERSION.SDK_INT >= 27) {
                    TextViewCompat.setAutoSizeTextTypeWithDefaults(view, autoSizeType);
                } else if (view instanceof AutoSizeableTextView) {
                    ((AutoSizeableTextView) view).setAutoSizeTextTypeWithDefaults(autoSizeType);
                }
        }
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
            // 0x8 is in both masks, so a full rebind refreshes the text and the auto-size setting
            // together.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 167 is the property id that setItem notifies.
        if (167 == variableId) {
            setItem((ProductRecommendationViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
