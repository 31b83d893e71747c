/*
 * Abstract binding for a catalogue browse screen that gathers the screen's views: nested bindings
 * for the search bar and the empty, error and loading states, three recycler views, a scroll view,
 * a swipe-refresh layout, and a tab layout next to a view pager. Three variables (filter, product
 * list state and browse state) are stored by subclass setters and read back through plain getters.
 * The constructor only assigns the references it receives.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.home.HomeViewModel;
import app.product2.SearchViewModel;
import filter.ui.SuggestViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class CatalogueBrowseBinding extends ViewDataBinding {

    public final LinearLayout filterContainer;
    public final RecyclerListBinding9 searchBar;
    public final ConstraintLayout contentLayout;
    public final ViewProductListFilterBinding emptyState;
    public final TextImageBinding errorState;
    public final SummaryBinding3 loadingState;
    public final RecyclerView productList;
    public final LinearLayout sortContainer;
    public final RecyclerView categoryList;
    public final NestedScrollView scrollView;
    public final RecyclerView suggestionList;
    public final SwipeRefreshLayout refreshLayout;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;
    /**
     * Holds the value stored for the filter variable; getFilter returns it unchanged, and it is
     * null before any value is stored.
     */
    public HomeViewModel mFilter;

    public HomeViewModel getFilter() {
        return mFilter;
    }
    public SearchViewModel mProductListState;

    public SearchViewModel getProductListState() {
        return mProductListState;
    }
    public SuggestViewModel mBrowseState;

    public SuggestViewModel getBrowseState() {
        return mBrowseState;
    }

    /**
     * Each view argument fills the field of the same name; bindingComponent and root go straight
     * to ViewDataBinding.
     */
    public CatalogueBrowseBinding(
            Object bindingComponent, View root, LinearLayout filterContainer,
            RecyclerListBinding9 searchBar, ConstraintLayout contentLayout, ViewProductListFilterBinding emptyState,
            TextImageBinding errorState, SummaryBinding3 loadingState, RecyclerView productList,
            LinearLayout sortContainer, RecyclerView categoryList, NestedScrollView scrollView,
            RecyclerView suggestionList, SwipeRefreshLayout refreshLayout, TabLayout tabLayout,
            ViewPager viewPager
    ) {
        // The third argument tells ViewDataBinding how many local observable slots to reserve,
        // here 8, for registrations made by the subclass.
        super(bindingComponent, root, 8);
        this.filterContainer = filterContainer;
        this.searchBar = searchBar;
        this.contentLayout = contentLayout;
        this.emptyState = emptyState;
        this.errorState = errorState;
        this.loadingState = loadingState;
        this.productList = productList;
        this.sortContainer = sortContainer;
        this.categoryList = categoryList;
        this.scrollView = scrollView;
        this.suggestionList = suggestionList;
        this.refreshLayout = refreshLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /**
     * The three setters are abstract; the matching getters above only read the fields the setters
     * target.
     */
    public abstract void setFilter(HomeViewModel filter);

    public abstract void setProductListState(SearchViewModel productListState);

    public abstract void setBrowseState(SuggestViewModel browseState);
    public static final int LAYOUT_ID;

    static { LAYOUT_ID = 0; }
}
