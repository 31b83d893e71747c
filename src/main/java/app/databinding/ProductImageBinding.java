package app.databinding;

import android.view.View;
import android.widget.ImageView;

import app.catalogue.model.HeaderBanner;
import app.home.AnalyticsViewModel;
import androidx.databinding.ViewDataBinding;

/**
 * Holds one image view. product, name and price start null until their setters run; price holds an
 * AnalyticsViewModel.
 */
public abstract class ProductImageBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public HeaderBanner mProduct;

  public HeaderBanner getProduct() {
    return mProduct;
  }

  public String mName;

  public String getName() {
    return mName;
  }

  public AnalyticsViewModel mPrice;

  public AnalyticsViewModel getPrice() {
    return mPrice;
  }

  public final ImageView imageView;

  static {
    DEFAULT_VALUE = 0;
  }

  public ProductImageBinding(Object _bindingComponent, View _root,
      ImageView imageView) {
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
  }

  public abstract void setProduct(HeaderBanner product);

  public abstract void setName(String name);

  public abstract void setPrice(AnalyticsViewModel price);
}
