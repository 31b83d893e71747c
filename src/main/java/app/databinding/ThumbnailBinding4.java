/*
 * Holds one ImageView bound to a header banner, banner data and a HomeViewModel2. Each value has
 * an abstract setter and a getter over its public field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import app.catalogue.model.BannerData;
import app.catalogue.model.HeaderBanner;
import app.home.HomeViewModel2;
import androidx.databinding.ViewDataBinding;

public abstract class ThumbnailBinding4 extends ViewDataBinding {
    public final ImageView imageView;
    public ThumbnailBinding4(Object unused, View root, ImageView imageView) {
        // No observable local fields are registered.
        super(unused, root, 0);
        this.imageView = imageView;
    }
    public abstract void setImageInfo(HeaderBanner newValue);
    public abstract void setStockInfo(BannerData newValue);
    public abstract void setProductInfo(HomeViewModel2 newValue);
    /**
     * Getters return the field as it stands, which is null until assigned.
     */
    public HeaderBanner mImageInfo;

    public HeaderBanner getImageInfo() {
        return mImageInfo;
    }
    public BannerData mStockInfo;

    public BannerData getStockInfo() {
        return mStockInfo;
    }
    public HomeViewModel2 mProductInfo;

    public HomeViewModel2 getProductInfo() {
        return mProductInfo;
    }
}
