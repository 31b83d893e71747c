/*
 * Declares an ImageView and two variables, a DefaultStyleItem2 product and a StoreModeViewModel
 * detail, whose setters subclasses implement.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import app.product.DefaultStyleItem2;
import app.storemode.viewmodel.StoreModeViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class ProductBinding2 extends ViewDataBinding {
  public DefaultStyleItem2 mProduct;

  public DefaultStyleItem2 getProduct() {
    return mProduct;
  }

  /**
   * Unlike mProduct, this field has no getter, and its setter is named setDetail.
   */
  public StoreModeViewModel productDetail;

  public final ImageView imageView;

  public ProductBinding2(Object _bindingComponent, View _root,
      ImageView imageView) {
    // Zero reserves no observable-field slots.
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
  }

  public abstract void setProduct(DefaultStyleItem2 product);

  public abstract void setDetail(StoreModeViewModel productDetail);
}
