/*
 * Abstract binding base for a product price item. It holds eight view references and eight
 * bindable variables: an availability flag, a HomeViewModel2, subtitle, price, brand and title
 * strings, a HeaderBanner and a MediaBannerData. Each variable sits in a public field with a
 * getter, and a subclass implements the setters and decides how the values reach the views. No
 * observable slots are reserved.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.catalogue.model.HeaderBanner;
import app.catalogue.model.MediaBannerData;
import app.home.HomeViewModel2;
import androidx.databinding.ViewDataBinding;

import com.dorritor.ja.catalogue.view.widget.PriceView;

public abstract class PriceItemBinding3 extends ViewDataBinding {

    public static final int NONE;

    static {
        NONE = 0;
    }

    /**
     * Boxed, so it can be null when no availability has been set, which is not the same as false.
     */
    public Boolean availableFlag;

    public Boolean getAvailable() {
        return availableFlag;
    }
    public app.home.HomeViewModel2 mProductInfo;

    public app.home.HomeViewModel2 getProductInfo() {
        return mProductInfo;
    }
    public String subtitleText;

    public String getSubtitle() {
        return subtitleText;
    }
    public String priceText;

    public String getPrice() {
        return priceText;
    }
    public String brandText;

    public String getBrand() {
        return brandText;
    }
    public String titleText;

    public String getTitle() {
        return titleText;
    }
    public HeaderBanner mPriceInfo;

    public HeaderBanner getPriceInfo() {
        return mPriceInfo;
    }
    public MediaBannerData mDiscountInfo;

    public MediaBannerData getDiscountInfo() {
        return mDiscountInfo;
    }
    public final TextView titleView;
    public final ImageView mainImage;
    public final TextView productNameView;
    public final ImageView badgeImage;
    public final TextView discountView;
    public final TextView brandView;
    public final TextView subtitleView;
    public final PriceView priceView;

    public abstract void setSubtitle(@Nullable String subtitleText);
    public abstract void setProductInfo(@Nullable app.home.HomeViewModel2 productInfo);

    public abstract void setPrice(@Nullable String priceText);
    public abstract void setBrand(@Nullable String brandText);
    public abstract void setPriceInfo(@Nullable HeaderBanner priceInfo);
    public abstract void setDiscountInfo(@Nullable MediaBannerData discountInfo);
    public abstract void setTitle(@Nullable String titleText);
    public abstract void setAvailable(@Nullable Boolean availableFlag);


    /**
     * The parameters follow their own order rather than the field order: titleView, subtitleView,
     * mainImage, badgeImage, brandView, priceView, productNameView, discountView. A caller has to
     * pass the views in this sequence or they end up in the wrong fields.
     */
    public PriceItemBinding3(Object _bindingComponent, View _root
            , TextView titleView
            , TextView subtitleView
            , ImageView mainImage
            , ImageView badgeImage
            , TextView brandView
            , PriceView priceView
            , TextView productNameView
            , TextView discountView) {

        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.productNameView = productNameView;
        this.subtitleView = subtitleView;
        this.mainImage = mainImage;
        this.badgeImage = badgeImage;
        this.priceView = priceView;
        this.brandView = brandView;
        this.discountView = discountView;
    }

}
