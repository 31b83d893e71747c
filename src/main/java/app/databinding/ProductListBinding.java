/*
 * Binds a product browsing screen: a collapsing toolbar, content and category lists whose
 * visibility follows a browse state, a swipe-refresh layout driven by a product list state, and
 * four included layouts that receive the list state or the filter. Setters and observed fields
 * each set one dirty bit. executeBindings reads the bits, adds branch bits while evaluating
 * shouldShowList, and applies only the updates whose masks match, then passes variables down and
 * runs the included bindings. Refresh gestures and list clicks return through onRefresh and
 * onItemClick, which forward to the current list state and filter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.dorritor.sg.catalogue.R;

import callback.ItemClickCallback;
import callback.RefreshCallback;
import app.home.HomeViewModel;
import app.product2.SearchViewModel;
import app.product2.ProductListViewModel2;
import filter.ui.SuggestViewModel;
import app.ui.ViewBindingsKt;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

public final class ProductListBinding extends CatalogueBrowseBinding implements ItemClickCallback.ItemClickListener, RefreshCallback.Listener {

    /**
     * Nineteen slots in all; layouts included under parent slots 0, 2 and 3 fill slots 8 to 11.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(19);
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 0x1 loading, 0x4 search bar, 0x10 error and 0x20 empty included bindings; 0x2
     * hasQuery, 0x8 isRefreshing, 0x40 swipeEnabled, 0x80 shouldShowList; 0x100 browse state,
     * 0x200 list state, 0x400 filter; 0x800 full invalidation. Bits 0x1000 to 0x8000 are added
     * only inside executeBindings.
     */
    public long mDirtyFlags = -1L;
    public final CollapsingToolbarLayout mboundView1;
    /**
     * Both callbacks are created once here and attached only on a full pass, so the same listener
     * objects stay in place across later rebinds.
     */
    public final ItemClickCallback mCallback2;
    public final RefreshCallback mCallback21;

    static {
        // Include slot numbers must match the indexes the constructor reads from bindings: slot 11
        // is cast to the search history binding and slots 8 to 10 to the sort, store inventory and filter bindings.
        sIncludes.setIncludes(0, new String[] {"view_search_history"}, new int[] {11}, new int[] {R.layout.view_search_history});
        sIncludes.setIncludes(2, new String[] {"view_product_list_sort", "view_product_list_store_inventory"},
                new int[] {8, 9},
                new int[] {R.layout.view_product_list_sort,
                R.layout.view_product_list_store_inventory});
        sIncludes.setIncludes(3, new String[] {"view_product_list_filter"}, new int[] {10}, new int[] {R.layout.view_product_list_filter});
        sViewsWithIds = new SparseIntArray();
        // Views found by ID fill slots 12 to 18; the constructor reads slots 13, 14, 16 and 18
        // from them.
        sViewsWithIds.put(R.id.app_bar, 12);
        sViewsWithIds.put(R.id.root_scroll_view, 13);
        sViewsWithIds.put(R.id.queryRelaxationList, 14);
        sViewsWithIds.put(R.id.view1, 15);
        sViewsWithIds.put(R.id.tab, 16);
        sViewsWithIds.put(R.id.view2, 17);
        sViewsWithIds.put(R.id.view_pager, 18);
    }

    public ProductListBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ProductListBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
            , (LinearLayout) bindings[2]
            , (RecyclerListBinding9) bindings[11]
            , (ConstraintLayout) bindings[6]
            , (ViewProductListFilterBinding) bindings[10]
            , (TextImageBinding) bindings[9]
            , (SummaryBinding3) bindings[8]
            , (RecyclerView) bindings[5]
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[14]
            , (NestedScrollView) bindings[13]
            , (RecyclerView) bindings[7]
            , (SwipeRefreshLayout) bindings[4]
            , (TabLayout) bindings[16]
            , (ViewPager) bindings[18]
            );
        this.filterContainer.setTag(null);
        // Included bindings are told which binding contains them.
        if (this.searchBar != null) {
            setContainedBinding(this.searchBar);
        }
        this.contentLayout.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Kept as a field so executeBindings can animate the toolbar's visibility.
        this.mboundView1 = (CollapsingToolbarLayout) bindings[1];
        this.mboundView1.setTag(null);
        if (this.emptyState != null) {
            setContainedBinding(this.emptyState);
        }
        if (this.errorState != null) {
            setContainedBinding(this.errorState);
        }
        if (this.loadingState != null) {
            setContainedBinding(this.loadingState);
        }
        this.productList.setTag(null);
        this.sortContainer.setTag(null);
        this.categoryList.setTag(null);
        this.refreshLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Both must exist before the first binding pass, which attaches them under bit 0x800.
        mCallback2 = new ItemClickCallback(this, 2);
        mCallback21 = new RefreshCallback(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x800 appears in every mask that guards a view update, so a full pass recomputes
            // every view.
            mDirtyFlags = 0x800L;
        }
        // Included bindings are invalidated as well so a full pass redraws their layouts too.
        loadingState.invalidateAll();
        errorState.invalidateAll();
        emptyState.invalidateAll();
        searchBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in any included binding counts, since this binding executes them at the end
        // of its own pass.
        if (loadingState.hasPendingBindings()) {
            return true;
        }
        if (errorState.hasPendingBindings()) {
            return true;
        }
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        if (searchBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setFilter(HomeViewModel filter) {
        this.mFilter = filter;
        synchronized (this) {
            // Bit 0x400 only forwards the filter to the search bar; onItemClick reads the field
            // when a click arrives.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override
    public final void setProductListState(SearchViewModel productListState) {
        this.mProductListState = productListState;
        synchronized (this) {
            // Bit 0x200 is in the refresh masks and in 0xa00, so the refresh layout is rebound and
            // the new state reaches the three state layouts.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(83);
        requestRebind();
    }

    @Override
    public final void setBrowseState(SuggestViewModel browseState) {
        this.mBrowseState = browseState;
        synchronized (this) {
            // Bit 0x100 falls in mask 0x982, so every visibility decision is recomputed.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(167);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 1, 3, 6 and 7 match the updateRegistration calls in executeBindings; 0, 2, 4 and 5
        // are the included bindings. Each handler sets one bit and reports whether the change
        // matters.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingState((SummaryBinding3) object, fieldId);
            case 1 :
                return onChangeBrowseStateShouldShowRecords((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeSearchBar((RecyclerListBinding9) object, fieldId);
            case 3 :
                return onChangeProductListStateIsRefreshing((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeErrorState((TextImageBinding) object, fieldId);
            case 5 :
                return onChangeEmptyState((ViewProductListFilterBinding) object, fieldId);
            case 6 :
                return onChangeProductListStateIsRefreshEnabled((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeBrowseStateShouldShowList((ObservableBoolean) object, fieldId);
            default :
                return false;
        }
    }
    private boolean onChangeLoadingState(SummaryBinding3 loadingState, int fieldId) {
        // Field id 0 is the whole-object change; other property ids of the included binding are
        // ignored here.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBrowseStateShouldShowRecords(ObservableBoolean browseStateShouldShowRecords, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchBar(RecyclerListBinding9 searchBar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProductListStateIsRefreshing(ObservableBoolean productListStateIsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorState(TextImageBinding errorState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyState(ViewProductListFilterBinding emptyState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProductListStateIsRefreshEnabled(ObservableBoolean productListStateIsRefreshEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBrowseStateShouldShowList(ObservableBoolean browseStateShouldShowList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SuggestViewModel browseState = this.mBrowseState;
        SearchViewModel productListState = this.mProductListState;
        HomeViewModel filter = this.mFilter;
        // Mask 0x982 means shouldShowList or hasQuery changed, the browse state was replaced, or a
        // full pass is running.
        long browseFlags = dirtyFlags & 0x982L;
        boolean browseStateShouldShowList;
        boolean toolbarVisible;
        if (browseFlags != 0L) {
            ObservableBoolean shouldShowList;
            if (browseState != null) {
                shouldShowList = browseState.getShouldShowList();
            } else {
                shouldShowList = null;
            }
            // Slot 7 observes the current shouldShowList; with no browse state the observation is
            // dropped and the value is taken as false.
            updateRegistration(7, shouldShowList);
            if (shouldShowList != null) {
                browseStateShouldShowList = shouldShowList.get();
            } else {
                browseStateShouldShowList = false;
            }
            if (browseFlags != 0L) {
                // Remember which branch of shouldShowList the dependent values need.
                if (browseStateShouldShowList) {
                    // 0x2000 and 0x8000 mark the true branch, where hasQuery is read below; 0x1000
                    // and 0x4000 mark the false branch, where it is not.
                    dirtyFlags |= 0x2000L | 0x8000L;
                } else {
                    dirtyFlags |= 0x1000L | 0x4000L;
                }
            }
            // The toolbar shows only while the list is hidden, and the value is only meaningful
            // when a bit that can change shouldShowList is set.
            toolbarVisible = (dirtyFlags & 0x980L) != 0L ? !browseStateShouldShowList : false;
        } else {
            browseStateShouldShowList = false;
            toolbarVisible = false;
        }
        boolean productListStateIsRefreshing;
        boolean productListStateIsRefreshEnabled;
        // 0xa48 covers either refresh field, the list state and full invalidation. The inner masks
        // 0xa08 and 0xa40 narrow this to the field that can have changed, so a swipeEnabled change
        // alone does not re-read isRefreshing.
        if ((dirtyFlags & 0xa48L) != 0L) {
            if ((dirtyFlags & 0xa08L) != 0L) {
                ObservableBoolean isRefreshing;
                if (productListState != null) {
                    isRefreshing = productListState.isRefreshing;
                } else {
                    isRefreshing = null;
                }
                // Slot 3 follows the current list state's isRefreshing; a missing state counts as
                // not refreshing.
                updateRegistration(3, isRefreshing);
                if (isRefreshing != null) {
                    productListStateIsRefreshing = isRefreshing.get();
                } else {
                    productListStateIsRefreshing = false;
                }
            } else {
                productListStateIsRefreshing = false;
            }
            if ((dirtyFlags & 0xa40L) != 0L) {
                ObservableBoolean isRefreshEnabled;
                if (productListState != null) {
                    isRefreshEnabled = productListState.swipeEnabled;
                } else {
                    isRefreshEnabled = null;
                }
                updateRegistration(6, isRefreshEnabled);
                if (isRefreshEnabled != null) {
                    productListStateIsRefreshEnabled = isRefreshEnabled.get();
                } else {
                    productListStateIsRefreshEnabled = false;
                }
            } else {
                productListStateIsRefreshEnabled = false;
            }
        } else {
            productListStateIsRefreshing = false;
            productListStateIsRefreshEnabled = false;
        }
        long filterFlags = 0xc00L & dirtyFlags;
        boolean browseStateShouldShowRecords;
        boolean categoryListVisible;
        // hasQuery is read and observed only on the true branch of shouldShowList. On the false
        // branch neither list can be visible, so its value is not needed.
        if ((dirtyFlags & 0xa000L) != 0L) {
            ObservableBoolean shouldShowRecords;
            if (browseState != null) {
                shouldShowRecords = browseState.getHasQuery();
            } else {
                shouldShowRecords = null;
            }
            updateRegistration(1, shouldShowRecords);
            if (shouldShowRecords != null) {
                browseStateShouldShowRecords = shouldShowRecords.get();
            } else {
                browseStateShouldShowRecords = false;
            }
            categoryListVisible = (0x2000L & dirtyFlags) != 0L ? !browseStateShouldShowRecords : false;
        } else {
            browseStateShouldShowRecords = false;
            categoryListVisible = false;
        }
        long visibilityFlags = 0x982L & dirtyFlags;
        boolean contentLayoutVisible;
        if (visibilityFlags != 0L) {
            // Final rule: the content list shows when the list is shown and there is a query, the
            // category list when the list is shown without one. Example: shouldShowList true and
            // hasQuery false give content hidden, categories shown and toolbar hidden;
            // shouldShowList false hides both lists and shows the toolbar.
            if (!browseStateShouldShowList) {
                categoryListVisible = false;
            }
            contentLayoutVisible = browseStateShouldShowList ? browseStateShouldShowRecords : false;
        } else {
            contentLayoutVisible = false;
            categoryListVisible = false;
        }
        if (filterFlags != 0L) {
            // The filter is handed to the search bar under the same property id this class uses
            // for it.
            this.searchBar.setVariable(12, filter);
        }
        if (visibilityFlags != 0L) {
            ViewBindingsKt.animateVisibility(this.contentLayout, contentLayoutVisible, null, null);
            ViewBindingsKt.animateVisibility(this.categoryList, categoryListVisible, null, null);
        }
        if ((0x980L & dirtyFlags) != 0L) {
            ViewBindingsKt.animateVisibility(this.mboundView1, toolbarVisible, null, null);
        }
        if ((0xa00L & dirtyFlags) != 0L) {
            // All three state layouts receive the same list state object.
            this.emptyState.setVariable(83, productListState);
            this.errorState.setVariable(83, productListState);
            this.loadingState.setVariable(83, productListState);
        }
        if ((0x800L & dirtyFlags) != 0L) {
            // Listeners are attached only on a full pass; later passes leave them in place.
            ViewBindingsKt.addScrollListener(this.productList, mCallback2);
            ViewBindingsKt.setOnRefreshListener(this.refreshLayout, mCallback21);
        }
        if ((dirtyFlags & 0xa40L) != 0L) {
            this.refreshLayout.setEnabled(productListStateIsRefreshEnabled);
        }
        if ((dirtyFlags & 0xa08L) != 0L) {
            this.refreshLayout.setRefreshing(productListStateIsRefreshing);
        }
        // Included bindings run after their variables were set above, so they bind the new values
        // in this same pass.
        executeBindingsOn(loadingState);
        executeBindingsOn(errorState);
        executeBindingsOn(emptyState);
        executeBindingsOn(searchBar);
    }

    @Override
    public final void onRefresh() {
        // The state is read when the gesture happens, so the reload goes to whichever list state
        // is current; with none set the gesture does nothing.
        ProductListViewModel2 productListState = this.mProductListState;
        if (productListState != null) {
            productListState.reload();
        }
    }

    @Override
    public final void onItemClick(int index) {
        // Forwards the clicked index to the current filter; the click is ignored when no filter is
        // set.
        HomeViewModel filter = this.mFilter;
        if (filter != null) {
            filter.selectIndex(index);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (12 == variableId) {
            setFilter((HomeViewModel) variable);
        } else if (83 == variableId) {
            setProductListState((SearchViewModel) variable);
        } else if (167 == variableId) {
            setBrowseState((SuggestViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
