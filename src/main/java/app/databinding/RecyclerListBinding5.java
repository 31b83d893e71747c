/*
 * Abstract base holding a RecyclerView and a boxed loading flag for a product detail list binding.
 * It reserves no local field ids. setViewModel is declared with no backing field here, so the
 * subclass decides where the view model goes.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.productdetail.ProductDetailViewModel2;

public abstract class RecyclerListBinding5 extends ViewDataBinding {
  public final RecyclerView list;
  public Boolean mLoading;

  public Boolean getLoading() {
    return mLoading;
  }
  public RecyclerListBinding5(View _root, RecyclerView list, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.list = ((RecyclerView)list);
  }
  public abstract void setViewModel(ProductDetailViewModel2 viewModel);

  public abstract void setLoading(Boolean loading);
}
