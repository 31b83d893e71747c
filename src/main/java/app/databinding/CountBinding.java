package app.databinding;

import android.view.View;

public abstract class CountBinding extends c1.v_2 {
  public int count;

  /**
   * Takes root before bindingComponent, the reverse of most sibling bindings.
   */
  public CountBinding(View _root, Object _bindingComponent) {
    super(0, _root, _bindingComponent);
  }

  public abstract void setCount(int count);
}
