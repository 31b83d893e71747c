/*
 * Declares the abstract holder for a single-title label layout, keeping the title view and four
 * bound values whose setters a concrete subclass provides.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import app.catalogue.model.HeaderBanner;
import androidx.databinding.ViewDataBinding;
import app.home.HomeViewModel2;

public abstract class ProductLabelBinding extends ViewDataBinding {
    public String mText;

    public String getText() {
        return mText;
    }
    public HomeViewModel2 mProduct;

    public HomeViewModel2 getProduct() {
        return mProduct;
    }
    public HeaderBanner mCategory;

    public HeaderBanner getCategory() {
        return mCategory;
    }
    public Boolean mSelected;

    public Boolean getSelected() {
        return mSelected;
    }
    public final TextView titleView;

    public ProductLabelBinding(Object obj, View view, TextView textView) {
        // Zero local observable fields; the subclass passes the title view from its mapped
        // bindings.
        super(obj, view, 0);
        this.titleView = textView;
    }

    public abstract void setCategory(HeaderBanner headerBanner);

    public abstract void setProduct(HomeViewModel2 homeViewModel2);

    public abstract void setSelected(Boolean bool);

    public abstract void setText(String str);
}
