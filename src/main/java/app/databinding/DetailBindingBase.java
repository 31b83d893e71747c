/*
 * Abstract base that holds the seven views of a product-style detail layout and four bindable
 * variables that subclasses store and apply. The constructor passes 0 as the count of observed
 * local fields, so views change only through the abstract setters, not through field listeners.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.catalogue.model.HeaderBanner;
import app.catalogue.model.NewImagePlusTextData;
import app.home.HomeViewModel2;
import androidx.databinding.ViewDataBinding;

public abstract class DetailBindingBase extends ViewDataBinding {

    public final TextView badgeText;

    /**
     * The variable fields start null and are assigned only by subclass setters.
     */
    public HeaderBanner mDetail;

    public Boolean mEnabled;

    public HomeViewModel2 mItem;

    public NewImagePlusTextData mViewModel;

    public final TextView priceSecondText;

    public final ImageView icon;

    public final TextView oldPriceText;

    public final TextView priceText;

    public final TextView subtitleText;

    public final TextView titleText;

    /**
     * Views are assigned in argument order: title, icon, subtitle, price, old price, badge, second
     * price. Callers must pass them in exactly this order, because several share the TextView type
     * and a swap would still compile.
     */
    public DetailBindingBase(Object obj, View view, TextView textView, ImageView imageView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        super(obj, view, 0);
        this.titleText = textView;
        this.icon = imageView;
        this.subtitleText = textView2;
        this.priceText = textView3;
        this.oldPriceText = textView4;
        this.badgeText = textView5;
        this.priceSecondText = textView6;
    }

    public abstract void setDetail(HeaderBanner headerBanner);

    public abstract void setEnabled(Boolean enabled);

    public abstract void setItem(HomeViewModel2 homeViewModel2);

    public abstract void setViewModel(NewImagePlusTextData newImagePlusTextData);
}
