/*
 * Abstract binding base for view_ranking_list_container: a SwipeRefreshLayout around a product
 * RecyclerView, with a HomeViewModel and a ProductListViewModel2 variable. setSortVm and
 * setProductListVm forward to the abstract setProductList and setFilter, which the concrete
 * binding implements.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.home.HomeViewModel;
import app.product2.ProductListViewModel2;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.dorritor.sg.catalogue.R;

public abstract class ViewRankingListContainerBinding extends ViewDataBinding {
    public static final int MAX_TAB_INDEX = 0;
    /**
     * Public fields that this class never assigns.
     */
    public ProductListViewModel2 mProductListVm;
    public HomeViewModel mSortVm;
    public final RecyclerView productList;
    public final SwipeRefreshLayout swipeRefresh;

    public ViewRankingListContainerBinding(Object bindingComponent, View root
        , RecyclerView productList
        , SwipeRefreshLayout swipeRefresh
    ) {
        // Three observable local fields are reserved for the subclass.
        super(bindingComponent, root, 3);
        this.productList = productList;
        this.swipeRefresh = swipeRefresh;
    }
    public abstract void setProductList(HomeViewModel sortVm);
    public abstract void setFilter(ProductListViewModel2 productListVm);

    // The ranking screen sets the two view models under these names.
    public void setSortVm(HomeViewModel sortVm) {
        // setProductList is the setter that takes the HomeViewModel.
        setProductList(sortVm);
    }

    public void setProductListVm(ProductListViewModel2 productListVm) {
        // setFilter is the setter that takes the ProductListViewModel2.
        setFilter(productListVm);
    }

    public static ViewRankingListContainerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_ranking_list_container, root, attachToRoot, null);
    }
}
