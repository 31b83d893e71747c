/*
 * Holds the coupon list screen's views: a nested progress-bar binding for the app bar content, a
 * RecyclerView and a Toolbar. A page view model and a coupon view model are set through abstract
 * setters, and a static inflate builds the binding from fragment_coupon_list.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.coupon2.CouponViewModel;
import app.home.HomeViewModel;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.dorritor.sg.catalogue.R;

public abstract class FragmentCouponListBinding extends ViewDataBinding {
    public static final int RESERVED = 0;
    public final ProgressBarBinding appBarContent;
    public final RecyclerView couponList;
    public final Toolbar toolbar;
    /**
     * The recyclerView parameter is stored as couponList.
     */
    public FragmentCouponListBinding(Object unused, View root, ProgressBarBinding appBarContent, RecyclerView recyclerView, Toolbar toolbar) {
        super(unused, root, 3);
        this.appBarContent = appBarContent;
        this.couponList = recyclerView;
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

    public static FragmentCouponListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // No binding component is passed. The generic result is cast to this type, so the layout
        // must yield a FragmentCouponListBinding or the cast fails.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_coupon_list, root, attachToRoot, null);
    }
}
