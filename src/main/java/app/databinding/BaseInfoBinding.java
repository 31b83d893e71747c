/*
 * Base for an info row with an icon view and a title text view: it keeps the title, an
 * ObservableBoolean item and a ProductDetailViewModel2 in public fields with plain getters, while
 * subclasses implement the three setters. The 1 given to the superclass reserves one
 * observable-field slot.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import app.productdetail.ProductDetailViewModel2;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

public abstract class BaseInfoBinding extends ViewDataBinding {

    // variables
    public String mTitle;

    public String getTitle() {
        return mTitle;
    }
    public ObservableBoolean mItem;

    public ObservableBoolean getItem() {
        return mItem;
    }

    // views
    public final View iconView;
    public final TextView titleView;

    public BaseInfoBinding(Object _bindingComponent, View _root, View iconView, TextView titleView) {
        super(_bindingComponent, _root, 1);

        this.iconView = iconView;
        this.titleView = titleView;
    }

    public abstract void setTitle(String title);
    public abstract void setItem(ObservableBoolean item);

    public app.productdetail.ProductDetailViewModel2 mViewModel;

    public app.productdetail.ProductDetailViewModel2 getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(ProductDetailViewModel2 viewModel);
}
