/*
 * Holds a title TextView and a RecyclerView, with abstract setters for stock info, an enabled
 * flag, a title and a HomeViewModel2. The product and stock values have getters, and enabledFlag
 * is a public field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.catalogue.model.HeaderBanner;
import app.home.HomeViewModel2;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerTextBinding2 extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final TextView titleView;
    /**
     * The binding component comes last here but goes first to ViewDataBinding, and no observable
     * local fields are registered.
     */
    public RecyclerTextBinding2(View root, TextView titleView, RecyclerView recyclerView, Object unused) {
        super(unused, root, 0);
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }
    public abstract void setStockInfo(HeaderBanner newValue);
    public abstract void setEnabled(Boolean newValue);
    public abstract void setTitle(String newValue);
    public abstract void setProductInfo(HomeViewModel2 newValue);
    public HomeViewModel2 mProductInfo;

    public HomeViewModel2 getProductInfo() {
        return mProductInfo;
    }
    public HeaderBanner mStockInfo;

    public HeaderBanner getStockInfo() {
        return mStockInfo;
    }
    public Boolean enabledFlag;
}
