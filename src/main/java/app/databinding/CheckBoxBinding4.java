/*
 * Abstract data binding for a layout with a single AppCompatCheckBox. It carries a size filter and
 * an observable checked flag, which a concrete subclass stores through setFilter and setChecked
 * and binds into the view.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;

import app.banner.ProductAggregations2;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

public abstract class CheckBoxBinding4 extends ViewDataBinding {
  public ProductAggregations2.Size2 mFilter;

  public ProductAggregations2.Size2 getFilter() {
    return mFilter;
  }

  /**
   * Uses the same ObservableBoolean type whose u field other bindings here read as a boolean.
   */
  public ObservableBoolean mChecked;

  public ObservableBoolean getChecked() {
    return mChecked;
  }

  public final AppCompatCheckBox checkBox;

  public CheckBoxBinding4(Object _bindingComponent, View _root, AppCompatCheckBox checkBox) {
    // The third argument reserves one observable registration slot for the subclass's change
    // tracking.
    super(_bindingComponent, _root, 1);
    this.checkBox = checkBox;
  }

  public abstract void setFilter(ProductAggregations2.Size2 filter);

  public abstract void setChecked(ObservableBoolean checked);
}
