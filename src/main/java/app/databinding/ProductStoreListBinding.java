/*
 * Binds a product's store-inventory section to ProductDetailViewModel2 and a loading flag. The
 * view model's inventory state, inventory and store flags, and selected-product list are observed
 * through updateRegistration; each change ORs a bit into mDirtyFlags, and executeBindings
 * recomputes only what that bit feeds. Branch bits ORed into the local flag copy mid-pass record
 * which branch was taken, and together they pick the store description text and whether the
 * container or the footer shows. Clicking the action button asks the view model for the first
 * missing prerequisite, inventory before store.
 */
package app.databinding;

import app.ui.ViewBindingsKt;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.baseAdapters.BR;

import callback.ClickListener;
import app.catalogue.model2.ProductSort;
import kotlin.Unit;
import app.product.StoreInventoryItem;
import app.productdetail.ProductDetailViewModel2;

public final class ProductStoreListBinding extends FooterBinding implements ClickListener.ClickHandler {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots in all; view slot 1 hosts the include bound into slot 8, and view slot 3
        // hosts the include bound into slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[]{"cell_product_item_store_inventory_status_placeholder"},
            new int[]{8},
            new int[]{com.dorritor.sg.catalogue.R.layout.cell_product_item_store_inventory_status_placeholder});
        sIncludes.setIncludes(3, 
            new String[]{"cell_product_item_store_list"},
            new int[]{9},
            new int[]{com.dorritor.sg.catalogue.R.layout.cell_product_item_store_list});
        sViewsWithIds = new SparseIntArray();
        // Dividers and the no-permission description are found by id and placed in slots 10 to 13.
        sViewsWithIds.put(com.dorritor.sg.catalogue.R.id.divider1, 10);
        sViewsWithIds.put(com.dorritor.sg.catalogue.R.id.divider2, 11);
        sViewsWithIds.put(com.dorritor.sg.catalogue.R.id.store_list_no_location_permission_description, 12);
        sViewsWithIds.put(com.dorritor.sg.catalogue.R.id.divider3, 13);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView1;
    @NonNull
    public final ConstraintLayout mboundView3;
    // listeners
    public final ClickListener mCallback18;

    public ProductStoreListBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ProductStoreListBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Each argument is cast from its slot rather than taken in slot order; the two included
        // bindings come from slots 8 and 9.
        super(bindingComponent, root
            , (FrameLayout) bindings[5]
            , (TextView) bindings[4]
            , (ThreeImageBinding2) bindings[8]
            , (ConstraintLayout) bindings[1]
            , (ListItemBinding) bindings[9]
            , (FrameLayout) bindings[2]
            , (Button) bindings[7]
            );
        this.container.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        // mboundView1 is view slot 3 and mboundView3 is slot 6; both are shown only while loading.
        this.mboundView1 = (ConstraintLayout) bindings[3];
        this.mboundView1.setTag(null);
        this.mboundView3 = (ConstraintLayout) bindings[6];
        this.mboundView3.setTag(null);
        this.message.setTag(null);
        // Registering each include makes a rebind here cascade into it.
        setContainedBinding(this.headerSection);
        this.content.setTag(null);
        setContainedBinding(this.summaryBlock);
        this.footer.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new ClickListener(this, 1);
        // The action button's listener uses source id 1. invalidateAll then seeds bit 0x100, so
        // the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-rebind bit, and every mask on a source bit in executeBindings
                // includes it, so an invalidate recomputes all views.
                mDirtyFlags = 0x100L;
        }
        headerSection.invalidateAll();
        summaryBlock.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include also counts as pending here.
        if (headerSection.hasPendingBindings()) {
            return true;
        }
        if (summaryBlock.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 134 carries the Boolean loading flag and id 163 the view model; any other id is
        // rejected with false.
        if (134 == variableId) {
            setLoading((java.lang.Boolean) variable);
        }
        else if (163 == variableId) {
            setViewModel((ProductDetailViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(@Nullable java.lang.Boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            // Bit 0x40 feeds only the loading and content visibilities.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ProductDetailViewModel2 ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 re-reads every view model observable and rebinds the summary include.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Cases follow the updateRegistration ids used in executeBindings: 0 inventory flag, 2
            // store flag, 3 inventory state, 4 selected list; 1 and 5 are the includes.
            case 0 :
                return onChangeViewModelHasInventoryFlag((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeButtonViewModel((ListItemBinding) object, fieldId);
            case 2 :
                return onChangeViewModelHasStoreFlag((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelInventoryState((ObservableField<ProductSort>) object, fieldId);
            case 4 :
                return onChangeViewModelSelectedProductState((ObservableList<StoreInventoryItem>) object, fieldId);
            case 5 :
                return onChangeSummaryBlockViewModel((ThreeImageBinding2) object, fieldId);
        }
        return false;
    }
    /**
     * Source bits are 0x1 for the inventory flag, 0x2 and 0x20 for the includes, 0x4 for the store
     * flag, 0x8 for the inventory state and 0x10 for the selected list; each handler sets its bit
     * only for whole-object notifications.
     */
    private boolean onChangeViewModelHasInventoryFlag(ObservableBoolean ViewModelHasInventoryFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonViewModel(ListItemBinding ButtonViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasStoreFlag(ObservableBoolean ViewModelHasStoreFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInventoryState(ObservableField<ProductSort> ViewModelInventoryState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedProductState(ObservableList<StoreInventoryItem> ViewModelSelectedProductState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSummaryBlockViewModel(ThreeImageBinding2 SummaryBlockViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so a change during the pass sets fresh bits for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean loading = mLoading;
        ProductDetailViewModel2 viewModel = mViewModel;

        // 0x140 means loading changed (0x40) or a full rebind (0x100).
        long loadingDirtyFlags = dirtyFlags & 0x140L;
        int contentVisibility;
        int loadingVisibility;
        if (loadingDirtyFlags != 0) {
            // A null loading value unboxes to false, so the content shows and the loading views
            // are hidden.
            boolean isLoading = safeUnbox(loading);
            if (loadingDirtyFlags != 0) {
                if (isLoading) {
                    dirtyFlags |= 0x40000L | 0x400000L;
                }
                else {
                    dirtyFlags |= 0x20000L | 0x200000L;
                }
            }
            loadingVisibility = isLoading ? View.VISIBLE : View.GONE;
            contentVisibility = isLoading ? View.GONE : View.VISIBLE;
        }
        else {
            contentVisibility = 0;
            loadingVisibility = 0;
        }

        boolean isRecommendation;
        boolean isNotRecommendation;
        java.lang.String storeDescription;
        boolean hasSelectedProducts;
        // 0x19d groups every source that the text, the store flags and the selected list depend
        // on: bits 0x1, 0x4, 0x8, 0x10, 0x80 and 0x100.
        if ((dirtyFlags & 0x19dL) != 0) {
            // 0x18d leaves out the selected-list bit; a change to the inventory or store flag
            // still lands here, because choosing between footer and container needs the
            // recommendation branch recomputed.
            if ((dirtyFlags & 0x18dL) != 0) {
                ObservableField<ProductSort> inventoryStateField = viewModel != null ? viewModel.getInventoryState() : null;
                updateRegistration(3, inventoryStateField);
                ProductSort inventoryState = inventoryStateField != null ? inventoryStateField.get() : null;
                // A null view model or null state counts as not RECOMMEND, so these two booleans
                // are always opposite.
                isRecommendation = inventoryState == ProductSort.RECOMMEND;
                isNotRecommendation = inventoryState != ProductSort.RECOMMEND;
                if ((dirtyFlags & 0x188L) != 0) {
                    // Bit 0x400 or 0x200 records the text branch, and only when the text itself
                    // must be refreshed (0x188).
                    dirtyFlags |= isRecommendation ? 0x400L : 0x200L;
                }
                if ((dirtyFlags & 0x18dL) != 0) {
                    // 0x10000 marks RECOMMEND and 0x8000 any other state; 0x8000 later gates the
                    // inventory flag read.
                    if (isRecommendation) {
                        dirtyFlags |= 0x10000L;
                    }
                    else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x18dL) != 0) {
                    // 0x1000 marks not RECOMMEND and 0x800 RECOMMEND; 0x1000 later gates
                    // noInventory.
                    if (isNotRecommendation) {
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                    }
                }
                // If only a flag bit (0x1 or 0x4) led into this branch, the text stays null but is
                // never applied, because the setText step also tests 0x188.
                storeDescription = (dirtyFlags & 0x188L) != 0
                    ? message.getResources().getString(isRecommendation
                        ? com.dorritor.sg.catalogue.R.string.text_store_recommendation_based_on_usage_history
                        : com.dorritor.sg.catalogue.R.string.text_store_displayed_based_on_gps_information)
                    : null;
            }
            else {
                storeDescription = null;
                isNotRecommendation = false;
                isRecommendation = false;
            }
            if ((dirtyFlags & 0x190L) != 0) {
                ObservableList<StoreInventoryItem> selectedProductState = viewModel != null ? viewModel.getSelectedProductState() : null;
                updateRegistration(4, selectedProductState);
                // A null list counts as not empty, so with no view model the message is shown; an
                // empty list hides it.
                hasSelectedProducts = !(selectedProductState != null ? selectedProductState.isEmpty() : false);
            }
            else {
                hasSelectedProducts = false;
            }
        }
        else {
            storeDescription = null;
            isNotRecommendation = false;
            hasSelectedProducts = false;
            isRecommendation = false;
        }

        boolean hasInventory;
        boolean noInventory;
        // 0x9000 means the state is not RECOMMEND, the only case where the inventory flag matters.
        // Example: with a null view model the state is null, so 0x8000 and 0x1000 are set,
        // hasInventory reads false, and 0x100000 records noInventory.
        if ((dirtyFlags & 0x9000L) != 0) {
            ObservableBoolean hasInventoryFlag = viewModel != null ? viewModel.getHasInventoryFlag() : null;
            updateRegistration(0, hasInventoryFlag);
            hasInventory = hasInventoryFlag != null ? hasInventoryFlag.get() : false;
            if ((dirtyFlags & 0x8000L) != 0) {
                // 0x4000 records that inventory is present, which together with 0x80000 gates the
                // store flag read.
                dirtyFlags |= hasInventory ? 0x4000L : 0x2000L;
            }
            long noInventoryDirtyFlags = dirtyFlags & 0x1000L;
            if (noInventoryDirtyFlags != 0) {
                noInventory = !hasInventory;
                if (noInventoryDirtyFlags != 0) {
                    if (noInventory) {
                        dirtyFlags |= 0x100000L;
                    }
                    else {
                        dirtyFlags |= 0x80000L;
                    }
                }
            }
            else {
                noInventory = false;
            }
        }
        else {
            hasInventory = false;
            noInventory = false;
        }

        boolean hasStore;
        boolean noStore;
        // The store flag is read only when inventory is present (0x4000 or 0x80000); otherwise it
        // stays false.
        if ((dirtyFlags & 0x84000L) != 0) {
            ObservableBoolean hasStoreFlag = viewModel != null ? viewModel.getHasStoreFlag() : null;
            updateRegistration(2, hasStoreFlag);
            hasStore = hasStoreFlag != null ? hasStoreFlag.get() : false;
            noStore = (dirtyFlags & 0x80000L) != 0 ? !hasStore : false;
        }
        else {
            hasStore = false;
            noStore = false;
        }
        // from here on hasStore means both flags are set and noStore means at least one is missing
        if ((dirtyFlags & 0x8000L) == 0 || !hasInventory) {
            // Store presence counts only off the RECOMMEND branch and with inventory present; in
            // the null-view-model example hasInventory is false, so hasStore is already false
            // here.
            hasStore = false;
        }
        // Missing inventory forces noStore true, and outside the not-RECOMMEND branch noStore is
        // false; the null-view-model example ends with noStore true.
        if ((dirtyFlags & 0x1000L) != 0) {
            if (noInventory) {
                noStore = true;
            }
        }
        else {
            noStore = false;
        }

        long stateDirtyFlags = dirtyFlags & 0x18dL;
        boolean footerVisible;
        boolean containerVisible;
        if (stateDirtyFlags != 0) {
            // Within this branch the footer and the container are always opposites. RECOMMEND
            // shows the footer; otherwise the footer needs both flags and the container shows when
            // either is missing. Example: a null view model gives container shown and footer
            // hidden.
            footerVisible = isRecommendation ? true : hasStore;
            containerVisible = isNotRecommendation ? noStore : false;
        }
        else {
            footerVisible = false;
            containerVisible = false;
        }

        if (stateDirtyFlags != 0) {
            ViewBindingsKt.animateVisibility(this.container, containerVisible, null, null);
            ViewBindingsKt.animateVisibility(this.footer, footerVisible, null, null);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            // Both the slot 3 and slot 6 views follow loading, while content takes the inverse.
            this.mboundView1.setVisibility(loadingVisibility);
            this.mboundView3.setVisibility(loadingVisibility);
            this.content.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            TextViewBindingAdapter.setText(this.message, storeDescription);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            ViewBindingsKt.animateVisibility(this.message, hasSelectedProducts, null, null);
        }
        // Work done only on a full rebind: the header include is told to stay hidden, and the
        // button listener is attached once.
        if ((dirtyFlags & 0x100L) != 0) {
            this.headerSection.setVisible(Boolean.FALSE);
            this.actionButton.setOnClickListener(mCallback18);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // The summary include is rebound whenever the view model is replaced or on a full
            // rebind; a null view model is passed as is.
            this.summaryBlock.setProduct(viewModel);
        }
        // Each include runs its own pending bindings after receiving its new values.
        executeBindingsOn(this.headerSection);
        executeBindingsOn(this.summaryBlock);
    }

    @Override
    public final void onClick(android.view.View callbackArg_0, int sourceId) {
        // localize variables for thread safety
        ProductDetailViewModel2 viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Nothing is requested without a view model, and the click emits nothing once both flags
        // are true.
        if (viewModelJavaLangObjectNull) {
            // request whichever prerequisite is still missing
            if (!viewModel.getHasInventoryFlag().get()) {
                viewModel.getInventoryRequestRelay().onNext(Unit.INSTANCE);
            }
            else if (!viewModel.getHasStoreFlag().get()) {
                viewModel.getStoreRequestRelay().onNext(Unit.INSTANCE);
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
