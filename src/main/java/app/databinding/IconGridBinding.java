/*
 * Abstract binding for a layout of three icons and a label. It holds a ProductSizeItem product, a
 * ProductDetailViewModel2 listener and a boxed favorite flag as variables: subclasses implement
 * the setters, and the getters return the last stored values.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class IconGridBinding extends ViewDataBinding {

  public app.product.ProductSizeItem mProduct;

  public app.product.ProductSizeItem getProduct() {
    return mProduct;
  }
  public app.productdetail.ProductDetailViewModel2 mListener;

  public app.productdetail.ProductDetailViewModel2 getListener() {
    return mListener;
  }
  /**
   * A boxed Boolean, so it may be null as well as true or false.
   */
  public Boolean mFavorite;

  public Boolean getFavorite() {
    return mFavorite;
  }
  public final android.widget.ImageView firstIcon;
  public final android.widget.ImageView secondIcon;
  public final android.widget.ImageView thirdIcon;
  public final android.widget.TextView label;

  public IconGridBinding(Object _bindingComponent, View _root
        ,android.widget.ImageView firstIcon, android.widget.ImageView secondIcon
        ,android.widget.ImageView thirdIcon, android.widget.TextView label
          ) {
      // Reserves one local observable field slot for the concrete subclass.
      super(_bindingComponent, _root, 1);
      this.firstIcon = firstIcon;
      this.secondIcon = secondIcon;
      this.thirdIcon = thirdIcon;
      this.label = label;
    }

  public abstract void setFavorite(Boolean favorite);

  public abstract void setProduct(app.product.ProductSizeItem product);

  public abstract void setListener(app.productdetail.ProductDetailViewModel2 listener);

}
