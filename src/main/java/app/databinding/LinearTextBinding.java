/*
 * Abstract binding holding a LinearLayout container and its title TextView for subclasses to bind;
 * it passes zero local observable fields to ViewDataBinding, so the base tracks no field listeners
 * for it.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LinearTextBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView titleView;

  public LinearTextBinding(View _root, LinearLayout container, TextView titleView, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.titleView = titleView;
  }
}
