/*
 * Holds one ImageView and three bound values: a header banner, link list data and a
 * HomeViewModel2. Each has an abstract setter for a concrete subclass and a plain getter over its
 * public field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import app.catalogue.model.HeaderBanner;
import app.catalogue.model.LinkListData;
import app.home.HomeViewModel2;
import androidx.databinding.ViewDataBinding;

public abstract class BannerImageBinding extends ViewDataBinding {
    public final ImageView imageView;
    public BannerImageBinding(Object unused, View root, ImageView imageView) {
        super(unused, root, 0);
        this.imageView = imageView;
    }
    public abstract void setImageInfo(HeaderBanner newValue);
    public abstract void setBannerInfo(LinkListData newValue);
    public abstract void setProductInfo(HomeViewModel2 newValue);
    /**
     * Like the other two fields, this is null until something assigns it, and its getter returns
     * it as it stands.
     */
    public HeaderBanner mImageInfo;

    public HeaderBanner getImageInfo() {
        return mImageInfo;
    }
    public LinkListData mBannerInfo;

    public LinkListData getBannerInfo() {
        return mBannerInfo;
    }
    public HomeViewModel2 mProductInfo;

    public HomeViewModel2 getProductInfo() {
        return mProductInfo;
    }
}
