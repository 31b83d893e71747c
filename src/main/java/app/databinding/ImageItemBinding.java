/*
 * Abstract data binding for a layout with one icon ImageView, carrying two variables, a
 * DefaultStyleItem2 model and a ProductDetailViewModel2, which concrete subclasses set through the
 * abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import app.product.DefaultStyleItem2;
import app.productdetail.ProductDetailViewModel2;
import androidx.databinding.ViewDataBinding;

public abstract class ImageItemBinding extends ViewDataBinding {
   public DefaultStyleItem2 mModel;

   public DefaultStyleItem2 getModel() {
      return mModel;
   }
   public ProductDetailViewModel2 mViewModel;

   public ProductDetailViewModel2 getViewModel() {
      return mViewModel;
   }
   public final ImageView iconView;

   public ImageItemBinding(Object component, View root, ImageView iconView) {
      // Passing 0 means no observable fields are tracked at this level.
      super(component, root, 0);
      this.iconView = iconView;
   }

   public abstract void setModel(DefaultStyleItem2 model);

   public abstract void setViewModel(ProductDetailViewModel2 viewModel);
}
