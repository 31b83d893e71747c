/*
 * Abstract binding for a LinearLayout row with an icon and a label. It declares one Boolean
 * variable, checked, which is set through setChecked and held in mChecked. The constructor stores
 * the three views and reserves no observable field slots.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class ToggleRowBinding extends ViewDataBinding {
  /**
   * A boxed Boolean, so it can be null as well as true or false.
   */
  public Boolean mChecked;

  public final ImageView iconView;

  public final TextView labelView;

  public final LinearLayout rowLayout;

  public ToggleRowBinding(Object _bindingComponent, View _root, ImageView iconView,
                          TextView labelView, LinearLayout rowLayout) {
    super(_bindingComponent, _root, 0);
    this.iconView = iconView;
    this.labelView = labelView;
    this.rowLayout = rowLayout;
  }

  public abstract void setChecked(Boolean checked);
}
