/*
 * An abstract data binding holder for a layout with a RecyclerView and two TextViews. It exposes
 * four variables (banner, selected, title and view model) through getters over public fields, with
 * abstract setters that a concrete subclass implements. The constructor keeps the views it is
 * given and tells the base class to observe zero fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.catalogue.model.HeaderBanner;
import app.home.HomeViewModel2;
import androidx.databinding.ViewDataBinding;

public abstract class DetailBinding extends ViewDataBinding {
    public HeaderBanner itemModel;

    public HeaderBanner getBanner() {
        return itemModel;
    }
    public final RecyclerView recyclerView;
    public Boolean expanded;

    public Boolean getSelected() {
        return expanded;
    }
    public String mTitle;

    public String getTitle() {
        return mTitle;
    }
    public final TextView expandView;
    public final TextView titleView;
    public HomeViewModel2 priceItem;

    public HomeViewModel2 getViewModel() {
        return priceItem;
    }

    public abstract void setBanner(HeaderBanner headerBanner);

    public abstract void setSelected(Boolean bool);

    public abstract void setTitle(String str);

    public abstract void setViewModel(HomeViewModel2 HomeViewModel2);

    public DetailBinding(View _root, TextView titleView2, TextView subtitleView2, RecyclerView recyclerView2, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView2;
        // The second and third constructor arguments are stored in expandView and titleView, in
        // that order.
        this.expandView = titleView2;
        this.titleView = subtitleView2;
    }
}
