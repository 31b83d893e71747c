/*
 * Abstract data-binding base with no view references. It holds only a product list view model,
 * whose setter a subclass supplies, and registers no observable fields.
 */
package app.databinding;

import android.view.View;

import app.product2.ProductListViewModel2;
import androidx.databinding.ViewDataBinding;

public abstract class BaseSingleBinding extends ViewDataBinding {
  public ProductListViewModel2 mViewModel;

  public BaseSingleBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }

  public abstract void setViewModel(ProductListViewModel2 viewModel);
}
