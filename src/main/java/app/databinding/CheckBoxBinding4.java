package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;

import app.banner.ProductAggregations2;

public abstract class CheckBoxBinding4 extends c1.v_2 {
  public ProductAggregations2.Size2 filter;

  /**
   * Uses the same c1.n_2 type whose u field other bindings here read as a boolean.
   */
  public c1.n_2 checked;

  public final AppCompatCheckBox checkBox;

  public CheckBoxBinding4(Object _bindingComponent, View _root, AppCompatCheckBox checkBox) {
    super(1, _root, _bindingComponent);
    this.checkBox = checkBox;
  }

  public abstract void setFilter(ProductAggregations2.Size2 filter);

  public abstract void setChecked(c1.n_2 checked);
}
