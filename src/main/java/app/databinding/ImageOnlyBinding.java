/*
 * Abstract binding with one ImageView and a ProductDetailViewModel2 variable. It reserves three
 * observable slots for the subclass that implements setViewModel and registers them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import app.productdetail.ProductDetailViewModel2;
import androidx.databinding.ViewDataBinding;

public abstract class ImageOnlyBinding extends ViewDataBinding {
   public final ImageView imageView;
   public ProductDetailViewModel2 mViewModel;

   public ProductDetailViewModel2 getViewModel() {
      return mViewModel;
   }

   public ImageOnlyBinding(Object bindingComponent, View view, ImageView imageView) {
      super(bindingComponent, view, 3);
      this.imageView = imageView;
   }

   public abstract void setViewModel(ProductDetailViewModel2 viewModel);
}
