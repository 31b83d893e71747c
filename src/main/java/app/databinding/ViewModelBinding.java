/*
 * Base for bindings driven by a ProductDetailViewModel2; it passes zero observed local fields to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import app.productdetail.ProductDetailViewModel2;
import androidx.databinding.ViewDataBinding;

public abstract class ViewModelBinding extends ViewDataBinding {
   public ViewModelBinding(View root, Object bindingComponent) {
      super(bindingComponent, root, 0);
   }

   public abstract void setViewModel(ProductDetailViewModel2 viewModel);
}
