package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.home.HomeViewModel;
import product.BaseProductListViewModel;
import androidx.databinding.ViewDataBinding;

/**
 * Base for bindings holding a product list and a swipe refresh view; subclasses store the sort and
 * product list view models through the two setters.
 */
public abstract class ProductListBindingBase extends ViewDataBinding {
    public static final int MAX_TAB_INDEX = 0;
    public BaseProductListViewModel mProductListVm;
    public HomeViewModel mSortVm;
    public final RecyclerView productList;
    public final SwipeRefreshLayout swipeRefresh;

    public ProductListBindingBase(Object bindingComponent, View root
        , RecyclerView productList
        , SwipeRefreshLayout swipeRefresh
    ) {
        super(3, root, bindingComponent);
        this.productList = productList;
        this.swipeRefresh = swipeRefresh;
    }
    public abstract void setSortVm(HomeViewModel sortVm);
    public abstract void setProductListVm(BaseProductListViewModel productListVm);
}
