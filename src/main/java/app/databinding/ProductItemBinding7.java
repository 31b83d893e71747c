/*
 * Abstract base holding one RenleRiaFilterViewModel item for a data binding. It reserves one local
 * field id so a subclass can observe an observable taken from the item.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import app.storemode.viewmodel.RenleRiaFilterViewModel;

public abstract class ProductItemBinding7 extends ViewDataBinding {
  public RenleRiaFilterViewModel mItem;

  public RenleRiaFilterViewModel getItem() {
    return mItem;
  }

  /**
   * The second argument is passed to ViewDataBinding as the binding component.
   */
  public ProductItemBinding7(View root, Object localFieldObjects) {
    super(localFieldObjects, root, 1);
  }

  public abstract void setItem(RenleRiaFilterViewModel item);
}
