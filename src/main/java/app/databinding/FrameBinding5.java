/*
 * Abstract binding that exposes one FrameLayout child of the root and observes no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding5 extends ViewDataBinding {

  public final FrameLayout frame;

  public FrameBinding5(Object _bindingComponent, View _root, FrameLayout frame) {
    super(_bindingComponent, _root, 0);
    this.frame = frame;
  }
}
