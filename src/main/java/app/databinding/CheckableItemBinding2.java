/*
 * Declares one check box view and two bound variables, an ObservableBoolean option and a
 * ProductAggregations2.Flag selection. Subclasses implement the setters, and the getters return
 * the last stored values.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;

import app.banner.ProductAggregations2;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

public abstract class CheckableItemBinding2 extends ViewDataBinding {
  public ObservableBoolean mOption;

  public ObservableBoolean getOption() {
    return mOption;
  }

  public ProductAggregations2.Flag mSelection;

  public ProductAggregations2.Flag getSelection() {
    return mSelection;
  }

  public final AppCompatCheckBox checkBox;

  public CheckableItemBinding2(Object _bindingComponent, View _root,
      AppCompatCheckBox checkBox) {
    // Reserves one observable-field slot for a subclass's updateRegistration calls.
    super(_bindingComponent, _root, 1);
    this.checkBox = checkBox;
  }

  public abstract void setOption(ObservableBoolean option);

  public abstract void setSelection(ProductAggregations2.Flag selection);
}
