package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.coupon2.CouponViewModel;
import app.home.HomeViewModel;
import androidx.databinding.ViewDataBinding;

/**
 * Toolbar over a list, with an included ProgressBarBinding as appBarContent. pageInfo takes a
 * HomeViewModel and productList a CouponViewModel.
 */
public abstract class ToolbarListBinding2 extends ViewDataBinding {
    public static final int RESERVED = 0;
    public final ProgressBarBinding appBarContent;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;
    public ToolbarListBinding2(Object unused, View root, ProgressBarBinding appBarContent, RecyclerView recyclerView, Toolbar toolbar) {
        super(unused, root, 3);
        this.appBarContent = appBarContent;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
    public abstract void setPageInfo(HomeViewModel newValue);
    public abstract void setProductList(CouponViewModel newValue);
    public HomeViewModel mPageInfo;

    public HomeViewModel getPageInfo() {
        return mPageInfo;
    }
    public CouponViewModel mProductList;

    public CouponViewModel getProductList() {
        return mProductList;
    }
}
