/*
 * Abstract view binding for a layout with a single AppCompatCheckBox. It holds a
 * ParkingAvailability check item and a StoreListFilterViewModel selection as bound variables:
 * subclasses store them through the two abstract setters, and the getters return the stored
 * values.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CheckboxBinding extends ViewDataBinding {

  public app.catalogue.model2.ParkingAvailability mCheckItem;

  public app.catalogue.model2.ParkingAvailability getCheckItem() {
    return mCheckItem;
  }
  public app.flow.StoreListFilterViewModel mSelection;

  public app.flow.StoreListFilterViewModel getSelection() {
    return mSelection;
  }
  public final androidx.appcompat.widget.AppCompatCheckBox checkBox;

  public CheckboxBinding(Object _bindingComponent, View _root
        ,androidx.appcompat.widget.AppCompatCheckBox checkBox
          ) {
      // The 1 reserves one local observable field slot for the concrete subclass.
      super(_bindingComponent, _root, 1);
      this.checkBox = checkBox;
    }

  public abstract void setSelection(app.flow.StoreListFilterViewModel selection);

  public abstract void setCheckItem(app.catalogue.model2.ParkingAvailability checkItem);

}
