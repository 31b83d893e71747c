/*
 * Holds the views of a product detail header: text views, two images and a ConstraintLayout. It
 * declares abstract setters for name, code, price, size, stock, shipping, favorite and product
 * values, and several of these have public backing fields and getters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.catalogue.model.HeaderBanner;
import app.catalogue.model.MediaBannerData;
import app.home.HomeViewModel2;
import androidx.databinding.ViewDataBinding;

public abstract class ProductDetailBinding21 extends ViewDataBinding {
    public static final int RESERVED = 0;
    public final TextView descId;
    public final TextView detailText;
    public final ImageView leftImage;
    public final ImageView rightImage;
    public final ConstraintLayout image_layout;
    public final TextView titleText;
    public final TextView descriptionText;
    public String mName;
    public String mPrice;
    public String mSize;
    /**
     * Parameters map to fields with other names: nameText goes to descriptionText, headerImageLeft
     * and headerImageRight go to leftImage and rightImage, and infoLayout goes to image_layout.
     */
    public ProductDetailBinding21(Object unused, View root, TextView descId, TextView nameText, TextView detailText, ImageView headerImageLeft, ImageView headerImageRight, ConstraintLayout infoLayout, TextView titleText) {
        // No observable local fields are registered.
        super(unused, root, 0);
        this.descId = descId;
        this.descriptionText = nameText;
        this.detailText = detailText;
        this.leftImage = headerImageLeft;
        this.rightImage = headerImageRight;
        this.image_layout = infoLayout;
        this.titleText = titleText;
    }
    public abstract void setName(String newValue);
    public abstract void setCode(String newValue);
    public abstract void setStockInfo(HeaderBanner newValue);
    /**
     * Favorite is a boxed Boolean, so it can be null as well as true or false.
     */
    public abstract void setFavorite(Boolean newValue);
    public abstract void setShippingInfo(MediaBannerData newValue);
    public abstract void setPrice(String newValue);
    public abstract void setSize(String newValue);
    public abstract void setProductInfo(HomeViewModel2 newValue);
    public String nameText;
    public String mCode;

    /**
     * Getters here return their field as it stands, which is null until assigned.
     */
    public String getCode() {
        return mCode;
    }
    public HeaderBanner mStockInfo;

    public HeaderBanner getStockInfo() {
        return mStockInfo;
    }
    public Boolean mFavorite;

    public Boolean getFavorite() {
        return mFavorite;
    }
    public MediaBannerData mShippingInfo;

    public MediaBannerData getShippingInfo() {
        return mShippingInfo;
    }
    public String priceText;
    public String sizeText;
    public HomeViewModel2 mProductInfo;

    public HomeViewModel2 getProductInfo() {
        return mProductInfo;
    }
}
