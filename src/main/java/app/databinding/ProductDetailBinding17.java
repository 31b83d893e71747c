/*
 * Abstract binding for a product detail layout with name, brand, size, color and title text views
 * and with thumbnail and favorite images. It declares eight variables, each kept in a public field
 * with a getter, and leaves storing and binding them to the abstract setters a subclass
 * implements. The constructor only keeps the view references and reserves no observable slots.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.catalogue.model.HeaderBanner;
import app.catalogue.model.MediaBannerData;
import app.home.HomeViewModel2;
import androidx.databinding.ViewDataBinding;

public abstract class ProductDetailBinding17 extends ViewDataBinding {
  public static final int NONE = 0;

  public final TextView nameView;

  public final TextView brandView;

  public final TextView sizeView;

  public final TextView colorView;

  public final ImageView thumbnail;

  public final ImageView favoriteIcon;

  public final TextView titleView;

  public String mTitle;

  public String getTitle() {
    return mTitle;
  }

  public String mPriceText;

  public String getPriceText() {
    return mPriceText;
  }

  public String mSubtitle;

  public String getSubtitle() {
    return mSubtitle;
  }

  public MediaBannerData mPriceInfo;

  public MediaBannerData getPriceInfo() {
    return mPriceInfo;
  }

  public HeaderBanner mProductImage;

  public HeaderBanner getProductImage() {
    return mProductImage;
  }

  public String mCode;

  public String getCode() {
    return mCode;
  }

  /**
   * A boxed Boolean, so besides true and false it can be null until a value is stored.
   */
  public Boolean mFavorite;

  public Boolean getFavorite() {
    return mFavorite;
  }

  public HomeViewModel2 mItem;

  public HomeViewModel2 getItem() {
    return mItem;
  }

  /**
   * The seven views must be passed in this order. nameView, brandView, sizeView and colorView
   * share the TextView type, so a swapped argument still compiles.
   */
  public ProductDetailBinding17(Object _bindingComponent, View _root,
      TextView nameView, TextView brandView, TextView sizeView, TextView colorView,
      ImageView thumbnail, ImageView favoriteIcon, TextView titleView) {
    super(_bindingComponent, _root, 0);
    this.nameView = nameView;
    this.brandView = brandView;
    this.sizeView = sizeView;
    this.colorView = colorView;
    this.thumbnail = thumbnail;
    this.favoriteIcon = favoriteIcon;
    this.titleView = titleView;
  }

  public abstract void setTitle(String title);

  public abstract void setPriceText(String priceText);

  public abstract void setSubtitle(String subtitle);

  public abstract void setPriceInfo(MediaBannerData priceInfo);

  public abstract void setProductImage(HeaderBanner productImage);

  public abstract void setCode(String code);

  public abstract void setFavorite(Boolean favorite);

  public abstract void setItem(HomeViewModel2 item);
}
