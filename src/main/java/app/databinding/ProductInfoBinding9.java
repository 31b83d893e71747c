package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.catalogue.model.HeaderBanner;
import app.catalogue.model.MediaBannerData;
import app.home.HomeViewModel2;

import androidx.databinding.ViewDataBinding;

import com.dorritor.ja.catalogue.view.widget.PriceView;

/**
 * Abstract binding for a product summary. All eight views are fixed at construction. Each of the
 * eight variables has its own setter, so they can be updated independently, and inStock is a
 * Boolean that may be null.
 */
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
  public String name;
  public String code;
  public HeaderBanner price;
  public Boolean inStock;
  public MediaBannerData promotion;
  public String colour;
  public String size;
  public HomeViewModel2 product;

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
