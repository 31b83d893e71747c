/*
 * Abstract binding for a layout with a single image, carrying a StoreSearchViewModel variable.
 * Subclasses implement setViewModel, and the base class is given one observable-field slot to
 * watch.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.flow.StoreSearchViewModel;

public abstract class ItemImageBinding extends ViewDataBinding {
  public final ImageView image;

  public StoreSearchViewModel mViewModel;

  public StoreSearchViewModel getViewModel() {
    return mViewModel;
  }

  public ItemImageBinding(View root, ImageView image, Object handler) {
    super(handler, root, 1);
    this.image = image;
  }

  public abstract void setViewModel(StoreSearchViewModel viewModel);
}
