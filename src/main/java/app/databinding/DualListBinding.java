/*
 * Holds the two RecyclerViews of a data-bound layout. The constructor stores its first list
 * argument as listCategory and its second as listSubCategory, and asks the base class to track no
 * observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DualListBinding extends ViewDataBinding {
  public static final int BINDING_VARIANT;

  static {
    BINDING_VARIANT = 0;
  }

  public final RecyclerView listCategory;

  public final RecyclerView listSubCategory;

  public DualListBinding(Object handler, View root, RecyclerView firstList, RecyclerView secondList) {
    super(handler, root, 0);
    this.listCategory = firstList;
    this.listSubCategory = secondList;
  }
}
