/*
 * Declares the views and variables of an option row: an icon, a label and an enabled flag. Each
 * variable has a getter over its m-prefixed field and an abstract setter, which the subclass
 * implements to mark dirty bits and request a rebind. The constructor takes the root first and the
 * binding component last, and passes zero observable slots to the base class.
 */
package app.databinding2;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class OptionItemBinding extends ViewDataBinding {
  public final android.widget.ImageView iconView;
  public final android.widget.TextView labelView;
  public boolean mEnabled;

  public boolean getEnabled() {
    return mEnabled;
  }
  public java.lang.String mLabel;

  public java.lang.String getLabel() {
    return mLabel;
  }
  public android.graphics.drawable.Drawable mIcon;

  public android.graphics.drawable.Drawable getIcon() {
    return mIcon;
  }
  public static final int DEFAULT_VALUE = 0;

  /** Set value for variable enabled */
  public abstract void setEnabled(boolean value);

  /** Set value for variable label */
  public abstract void setLabel(java.lang.String value);

  /** Set value for variable icon */
  public abstract void setIcon(android.graphics.drawable.Drawable value);

  public OptionItemBinding(View _root, android.widget.ImageView iconView, android.widget.TextView labelView, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.iconView = iconView;
    this.labelView = labelView;
  }
}
