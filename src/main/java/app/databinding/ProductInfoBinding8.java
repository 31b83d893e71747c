/*
 * Abstract binding for a product info block with brand name, code, name and price texts, a
 * PriceView, two media banner images and a ConstraintLayout root. It declares eight variables,
 * covering stock state, price model, name, code, size, colour, image and brand. Each variable has
 * an abstract setter and a field for its value. The constructor only stores the eight views and
 * reserves no observable field slots.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.catalogue.model.HeaderBanner;
import app.catalogue.model.MediaBannerData;
import app.home.HomeViewModel2;

import com.dorritor.ja.catalogue.view.widget.PriceView;
import androidx.databinding.ViewDataBinding;

public abstract class ProductInfoBinding8 extends ViewDataBinding {
  public static final int NONE = 0;

  /**
   * A boxed Boolean, so it can be null as well as true or false.
   */
  public Boolean mInStock;

  public HomeViewModel2 mPrice;

  public String mName;

  public String mCode;

  public String mSize;

  public String mColour;

  public HeaderBanner mImage;

  public MediaBannerData mBrand;

  public final TextView brandName;

  public final TextView code;

  public final ImageView mediaBannerFirstImage;

  public final ImageView mediaBannerSecondImage;

  public final ConstraintLayout root;

  public final TextView price;

  public final PriceView priceView;

  public final TextView prodName;

  /**
   * The parameters code, root and price share names with fields; the assignments below use this.
   * to store them in the fields.
   */
  public ProductInfoBinding8(Object _bindingComponent, View _root, TextView brandName,
                             TextView code, ImageView mediaBannerFirstImage, ImageView mediaBannerSecondImage,
                             ConstraintLayout root, TextView price, PriceView priceView,
                             TextView prodName) {
    super(_bindingComponent, _root, 0);
    this.brandName = brandName;
    this.code = code;
    this.mediaBannerFirstImage = mediaBannerFirstImage;
    this.mediaBannerSecondImage = mediaBannerSecondImage;
    this.root = root;
    this.price = price;
    this.priceView = priceView;
    this.prodName = prodName;
  }

  public abstract void setName(String name);

  public abstract void setCode(String code);

  public abstract void setImage(HeaderBanner image);

  public abstract void setInStock(Boolean inStock);

  public abstract void setBrand(MediaBannerData brand);

  public abstract void setSize(String size);

  public abstract void setColour(String colour);

  public abstract void setPrice(HomeViewModel2 price);
}
