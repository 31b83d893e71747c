/*
 * Holds the icon view and action button of a data-bound layout, along with a fixed variant
 * constant of 0. It has no bound variables, and the constructor asks the base class to track no
 * observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ActionBinding extends ViewDataBinding {
  public static final int BINDING_VARIANT;

  static {
    BINDING_VARIANT = 0;
  }

  public final Button actionButton;

  public final ImageView iconView;

  public ActionBinding(Object handler, View root, ImageView iconView, Button actionButton) {
    super(handler, root, 0);
    this.iconView = iconView;
    this.actionButton = actionButton;
  }
}
