/*
 * Abstract base for a binding with one image view and three variables: a home view model, a banner
 * detail and a header item. Subclasses implement the setters. The fields and getters hold the
 * current values, and zero is passed as the count of observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import app.home.HomeViewModel2;
import app.catalogue.model.HeaderBanner;
import app.catalogue.model.NewBannerData;

public abstract class ImageBindingBase extends ViewDataBinding {

    public HomeViewModel2 mViewModel;

    public HomeViewModel2 getViewModel() {
        return mViewModel;
    }
    public NewBannerData mDetail;

    public NewBannerData getDetail() {
        return mDetail;
    }
    public HeaderBanner mItem;

    public HeaderBanner getItem() {
        return mItem;
    }
    public final ImageView imageView;

    public ImageBindingBase(Object bindingComponent, View root, ImageView imageView) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
    }

    public abstract void setItem(HeaderBanner item);

    public abstract void setDetail(NewBannerData detail);

    public abstract void setViewModel(HomeViewModel2 viewModel);
}
