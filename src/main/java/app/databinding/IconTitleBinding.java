/*
 * Abstract binding holding a title TextView and, when the second constructor is used, an icon
 * ImageView; the first constructor leaves icon null.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class IconTitleBinding extends ViewDataBinding {
  public final TextView titleView;

  public ImageView icon;

  public IconTitleBinding(View _root, TextView titleView, Object _bindingComponent) {
    // Unlike the icon constructor, this one reserves one observable slot.
    super(_bindingComponent, _root, 1);
    this.titleView = titleView;
  }

  public IconTitleBinding(Object _bindingComponent, View _root, TextView titleView,
      ImageView icon) {
    super(_bindingComponent, _root, 0);
    this.titleView = titleView;
    this.icon = icon;
  }
}
