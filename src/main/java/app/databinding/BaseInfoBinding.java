package app.databinding;

import android.view.View;
import android.widget.TextView;

import app.productdetail.ProductDetailViewModel2;
import c1.n_2;
import c1.v_2;

/**
 * Abstract binding holding the title and item variables plus an icon view and a title view;
 * subclasses implement the three setters.
 */
public abstract class BaseInfoBinding extends v_2 {

    // variables
    public String title;
    public n_2 item;

    // views
    public final View iconView;
    public final TextView titleView;

    public BaseInfoBinding(Object _bindingComponent, View _root, View iconView, TextView titleView) {
        super(1, _root, _bindingComponent);

        this.iconView = iconView;
        this.titleView = titleView;
    }

    public abstract void setTitle(String title);
    public abstract void setItem(n_2 item);
    public abstract void setViewModel(ProductDetailViewModel2 viewModel);
}
