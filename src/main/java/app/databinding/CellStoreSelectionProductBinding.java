/*
 * Abstract binding for a product row in store selection: image, name, price and discount views,
 * and one @Bindable ProductDetailViewModel that the subclass sets through setProduct.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.product.detail.ProductDetailViewModel;

public abstract class CellStoreSelectionProductBinding extends ViewDataBinding {
  @NonNull
  public final TextView discountView;
  @NonNull
  public final ImageView imageView;
  @NonNull
  public final TextView nameView;
  @NonNull
  public final TextView priceView;
  @Bindable
  public ProductDetailViewModel mProduct;

  public CellStoreSelectionProductBinding(Object _bindingComponent, View _root,
      TextView discountView, ImageView imageView, TextView nameView, TextView priceView) {
    // 6 is the local-field count, reserving six observable slots for the concrete binding to
    // watch.
    super(_bindingComponent, _root, 6);
    this.discountView = discountView;
    this.imageView = imageView;
    this.nameView = nameView;
    this.priceView = priceView;
  }
  public abstract void setProduct(@Nullable ProductDetailViewModel Product);
}
