/*
 * Abstract binding with no view fields beyond the root, carrying a RenleRiaFilterViewModel, a
 * ClothesSizeFilterOption and a boxed enabled flag for a concrete subclass to bind.
 */
package app.databinding;

import android.view.View;

import app.filter.ClothesSizeFilterOption;
import app.storemode.viewmodel.RenleRiaFilterViewModel;

import androidx.databinding.ViewDataBinding;

public abstract class SelectionBinding2 extends ViewDataBinding {

  public RenleRiaFilterViewModel mSelectorData;

  public RenleRiaFilterViewModel getSelectorData() {
    return mSelectorData;
  }
  public ClothesSizeFilterOption mPickerData;

  public ClothesSizeFilterOption getPickerData() {
    return mPickerData;
  }
  public Boolean mEnabled;

  public Boolean getEnabled() {
    return mEnabled;
  }

  /**
   * Takes the root before the component, the reverse of the ViewDataBinding constructor it
   * forwards to; no observable slots are reserved.
   */
  public SelectionBinding2(View _root, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    }

  public abstract void setSelectorData(RenleRiaFilterViewModel selectorData);

  public abstract void setPickerData(ClothesSizeFilterOption pickerData);

  public abstract void setEnabled(Boolean enabled);

  }
