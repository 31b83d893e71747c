/*
 * Abstract binding holding just a FrameLayout container; there are no variables, and the base
 * class is told to track zero observable fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding extends ViewDataBinding {
  public final FrameLayout container;

  public FrameBinding(Object _bindingComponent, View _root, FrameLayout container) {
    super(_bindingComponent, _root, 0);
    this.container = container;
  }
}
