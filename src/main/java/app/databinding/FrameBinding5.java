package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import c1.v_2;

/**
 * Base for a layout whose only exposed view is frame.
 */
public abstract class FrameBinding5 extends v_2 {

  public final FrameLayout frame;

  public FrameBinding5(Object _bindingComponent, View _root, FrameLayout frame) {
    super(0, _root, _bindingComponent);
    this.frame = frame;
  }
}
