/*
 * Abstract binding for a product info layout with name and code text, two images, a price label
 * with a PriceView, and size and colour text. It carries eight variables, from plain strings and a
 * Boolean stock flag to a HeaderBanner price, MediaBannerData promotion and HomeViewModel2
 * product. Each variable has a getter and an abstract setter, so all binding logic lies with a
 * concrete subclass, and no observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.catalogue.model.HeaderBanner;
import app.catalogue.model.MediaBannerData;
import app.home.HomeViewModel2;

import androidx.databinding.ViewDataBinding;

import com.dorritor.ja.catalogue.view.widget.PriceView;

public abstract class ProductInfoBinding9 extends ViewDataBinding {

  public static final int flagNone = 0;

  public final TextView nameText;
  public final TextView codeText;
  public final ImageView firstImage;
  public final ImageView secondImage;
  public final TextView priceLabel;
  public final PriceView priceView;
  public final TextView sizeText;
  public final TextView colourText;
  public String mName;

  public String getName() {
    return mName;
  }
  public String mCode;

  public String getCode() {
    return mCode;
  }
  public HeaderBanner mPrice;

  public HeaderBanner getPrice() {
    return mPrice;
  }
  /**
   * A boxed Boolean, so it reads null until the subclass setter stores a value.
   */
  public Boolean mInStock;

  public Boolean getInStock() {
    return mInStock;
  }
  public MediaBannerData mPromotion;

  public MediaBannerData getPromotion() {
    return mPromotion;
  }
  public String mColour;

  public String getColour() {
    return mColour;
  }
  public String mSize;

  public String getSize() {
    return mSize;
  }
  public HomeViewModel2 mProduct;

  public HomeViewModel2 getProduct() {
    return mProduct;
  }

  /**
   * Passing zero reserves no observable-listener slots; the views arrive already located and are
   * only stored here.
   */
  public ProductInfoBinding9(Object _bindingComponent, View _root, TextView nameText, TextView
      codeText, ImageView firstImage, ImageView secondImage, TextView priceLabel, PriceView
      priceView, TextView sizeText, TextView colourText) {
    super(_bindingComponent, _root, 0);
    this.nameText = nameText;
    this.codeText = codeText;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.priceLabel = priceLabel;
    this.priceView = priceView;
    this.sizeText = sizeText;
    this.colourText = colourText;
    }

  public abstract void setName(String name);

  public abstract void setCode(String code);

  public abstract void setPrice(HeaderBanner price);

  public abstract void setInStock(Boolean inStock);

  public abstract void setPromotion(MediaBannerData promotion);

  public abstract void setColour(String colour);

  public abstract void setSize(String size);

  public abstract void setProduct(HomeViewModel2 product);

  }
