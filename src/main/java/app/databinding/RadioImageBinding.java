/*
 * Abstract binding for a row of four images and a radio button, holding a StoreArea2, a selected
 * flag and a StoreListFilterViewModel whose setters a concrete subclass implements. One
 * observable-listener slot is reserved for that subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import app.catalogue.model2.StoreArea2;
import app.flow.StoreListFilterViewModel;

import androidx.databinding.ViewDataBinding;

public abstract class RadioImageBinding extends ViewDataBinding {

  public final ImageView imageOne;
  public final ImageView imageTwo;
  public final ImageView imageThree;
  public final ImageView imageFour;
  public final RadioButton radioButton;
  public StoreArea2 mViewData;

  public StoreArea2 getViewData() {
    return mViewData;
  }
  /**
   * A primitive, so it reads false before setSelected runs, while the object variables start null.
   */
  public boolean mSelected;

  public boolean isSelected() {
    return mSelected;
  }
  public StoreListFilterViewModel mItemData;

  public StoreListFilterViewModel getItemData() {
    return mItemData;
  }

  public RadioImageBinding(Object _bindingComponent, View _root, ImageView imageOne,
      ImageView imageTwo, ImageView imageThree, ImageView imageFour, RadioButton radioButton) {
    super(_bindingComponent, _root, 1);
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
    this.radioButton = radioButton;
    }

  public abstract void setViewData(StoreArea2 viewData);

  public abstract void setSelected(boolean selected);

  public abstract void setItemData(StoreListFilterViewModel itemData);

  }
