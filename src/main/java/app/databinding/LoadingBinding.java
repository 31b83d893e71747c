/*
 * Abstract binding for a loading layout with a root view, a progress bar and an included retry
 * binding. It also holds loading-state and actions variables, which are set through abstract
 * setters. It passes 4 to the superclass as its count of locally observed fields, so four
 * observable slots are reserved for change callbacks.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import app.product.StoreInventoryItem;
import app.productdetail.ProductDetailViewModel2;
import androidx.databinding.ViewDataBinding;

public abstract class LoadingBinding extends ViewDataBinding {

  public LoadingBinding(Object _bindingComponent, View _root,
      View root, ProgressBar progressBar, ProductInfoBinding5 retryView) {
    super(_bindingComponent, _root, 4);
    this.root = root;
    this.progressBar = progressBar;
    this.retryView = retryView;
  }

  public final View root;

  public final ProgressBar progressBar;

  public final ProductInfoBinding5 retryView;

  /**
   * Stays null until a subclass setter stores a value; the getter only returns it.
   */
  public StoreInventoryItem mLoadingState;

  public StoreInventoryItem getLoadingState() {
    return mLoadingState;
  }

  public ProductDetailViewModel2 mActions;

  public ProductDetailViewModel2 getActions() {
    return mActions;
  }

  public abstract void setLoadingState(StoreInventoryItem loadingState);

  public abstract void setActions(ProductDetailViewModel2 actions);
}
