/*
 * Abstract binding base for a product card. It holds badge, image, title, subtitle, label, price
 * and discount views, bound to a HomeViewModel2, an expanded flag, price data and a HeaderBanner.
 * It only stores the views and variables; subclasses implement the four setters and the binding
 * work.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.catalogue.model.HeaderBanner;
import app.catalogue.model.NewImagePlusTextData;
import app.home.HomeViewModel2;
import androidx.databinding.ViewDataBinding;

public abstract class ProductItemBindingBase extends ViewDataBinding {
  public HomeViewModel2 mProduct;

  public Boolean mExpanded;

  public NewImagePlusTextData mPrice;

  public HeaderBanner mDetails;

  public final TextView badgeView;

  public final ImageView imageView;

  public final TextView titleView;

  public final TextView subtitleView;

  public final TextView labelView;

  public final TextView priceView;

  public final TextView discountView;

  public ProductItemBindingBase(Object _bindingComponent, View _root,
      TextView badgeView, ImageView imageView, TextView titleView, TextView subtitleView,
      TextView labelView, TextView priceView, TextView discountView) {
    // Passing zero local field ids means this base registers no observables of its own.
    super(_bindingComponent, _root, 0);
    // The views are assigned in parameter order. Six of the seven are TextView, so a subclass that
    // swaps two of them still compiles.
    this.badgeView = badgeView;
    this.imageView = imageView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.labelView = labelView;
    this.priceView = priceView;
    this.discountView = discountView;
  }

  public abstract void setDetails(HeaderBanner details);

  public abstract void setExpanded(Boolean expanded);

  public abstract void setPrice(NewImagePlusTextData price);

  public abstract void setProduct(HomeViewModel2 product);
}
