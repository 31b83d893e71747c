package app.databinding;

import android.view.View;

/**
 * Binds only the root view; it has no child views or variables.
 */
public abstract class ViewOnlyBinding2 extends c1.v_2 {
  public ViewOnlyBinding2(Object _bindingComponent, View _root) {
    super(0, _root, _bindingComponent);
  }
}
