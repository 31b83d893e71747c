/*
 * Binds the store list screen: app bar, toolbar, a scroll view, a RecyclerView and two nested
 * bindings for an action row and a progress indicator. Three values are accepted through abstract
 * setters: a cart model, a store search model and a banner model. Only the first two have public
 * fields here, and none has a getter.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.flow.StoreSearchViewModel;
import app.product.detail.ProductDetailViewModel;
import app.productdetail.ProductDetailViewModel2;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.dorritor.sg.catalogue.R;

public abstract class FragmentStoreListBinding extends ViewDataBinding {
    public static final int NONE;
    public final AppBarLayout appBar;
    public final ActionBinding2 actionLayout;
    public final ProgressBarBinding progressBar;
    public final RecyclerView recyclerView;
    public final NestedScrollView scrollView;
    public final Toolbar toolbar;

    public ProductDetailViewModel mCart;
    public StoreSearchViewModel mShop;

    static {
        NONE = 0;
    }

    /**
     * The RecyclerView parameter is named productList but is stored as recyclerView.
     */
    public FragmentStoreListBinding(Object _bindingComponent, View _root, AppBarLayout appBar,
            ActionBinding2 actionLayout, ProgressBarBinding progressBar, RecyclerView productList, NestedScrollView scrollView,
            Toolbar toolbar) {
        // 3 is the local field count given to ViewDataBinding.
        super(_bindingComponent, _root, 3);
        this.appBar = appBar;
        this.actionLayout = actionLayout;
        this.progressBar = progressBar;
        this.recyclerView = productList;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
    }

    public abstract void setCart(ProductDetailViewModel Cart);

    public abstract void setShop(StoreSearchViewModel Shop);

    /**
     * No field in this class holds the banner value.
     */
    public abstract void setBanner(ProductDetailViewModel2 Banner);

    /**
     * Inflates fragment_store_list, forwarding root and attachToRoot, with a null binding
     * component.
     */
    public static FragmentStoreListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_store_list, root, attachToRoot, null);
    }
}
