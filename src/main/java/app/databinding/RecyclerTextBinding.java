/*
 * Holds a RecyclerView and two TextViews together with four variables (an expanded flag, a title,
 * a home view model and a banner), which subclasses store through the abstract setters and the
 * getters return.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.home.HomeViewModel2;
import app.catalogue.model.HeaderBanner;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerTextBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public final TextView firstText;

    public final TextView secondText;

    public Boolean mExpanded;

    public Boolean getExpanded() {
        return mExpanded;
    }

    public String mTitle;

    public String getTitle() {
        return mTitle;
    }

    public HomeViewModel2 mProduct;

    public HomeViewModel2 getProduct() {
        return mProduct;
    }

    public HeaderBanner mViewModel;

    public HeaderBanner getViewModel() {
        return mViewModel;
    }

    /**
     * The binding component comes last here but is passed first to ViewDataBinding, with no
     * observable fields tracked; the two TextViews become firstText and secondText in argument
     * order.
     */
    public RecyclerTextBinding(View view, TextView textView, TextView textView2, RecyclerView recyclerView, Object obj) {
        super(obj, view, 0);
        this.recyclerView = recyclerView;
        this.firstText = textView;
        this.secondText = textView2;
    }

    public abstract void setExpanded(Boolean bool);

    public abstract void setProduct(HomeViewModel2 homeViewModel);

    public abstract void setTitle(String str);

    public abstract void setViewModel(HeaderBanner headerBanner);
}
