/*
 * Abstract binding for a price item row. It holds the name, thumbnail, brand, size and price views
 * plus a guideline, along with three variables that a concrete subclass sets and binds. The 0
 * passed to the superclass reserves no observable slots.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import com.dorritor.ja.catalogue.view.widget.PriceView;

import app.catalogue.model.HeaderBanner;
import app.catalogue.model.ImagePlusTextData;
import app.home.HomeViewModel2;
import androidx.databinding.ViewDataBinding;

public abstract class PriceItemBinding2 extends ViewDataBinding {
  public final TextView nameView;

  public final ImageView thumbnail;

  public final TextView brandView;

  public final TextView sizeView;

  public final PriceView priceView;

  public final Guideline guideline;

  /**
   * The getters return the last value stored in these public fields, which stays null until a
   * setter or a direct write stores one.
   */
  public HeaderBanner mProductImage;

  public HeaderBanner getProductImage() {
    return mProductImage;
  }

  public ImagePlusTextData mPriceInfo;

  public ImagePlusTextData getPriceInfo() {
    return mPriceInfo;
  }

  public HomeViewModel2 mItem;

  public HomeViewModel2 getItem() {
    return mItem;
  }

  public PriceItemBinding2(Object _bindingComponent, View _root,
      TextView nameView, ImageView thumbnail, TextView brandView, TextView sizeView,
      PriceView priceView, Guideline guideline) {
    super(_bindingComponent, _root, 0);
    this.nameView = nameView;
    this.thumbnail = thumbnail;
    this.brandView = brandView;
    this.sizeView = sizeView;
    this.priceView = priceView;
    this.guideline = guideline;
  }

  public abstract void setProductImage(HeaderBanner productImage);

  public abstract void setPriceInfo(ImagePlusTextData priceInfo);

  public abstract void setItem(HomeViewModel2 item);
}
