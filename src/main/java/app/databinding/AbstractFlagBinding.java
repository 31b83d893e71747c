package app.databinding;

import android.view.View;

/**
 * Base for layouts bound to one nullable Boolean; subclasses implement setFlag.
 */
public abstract class AbstractFlagBinding extends c1.v_2 {
  public Boolean flag;

  public AbstractFlagBinding(View _root, Object _bindingComponent) {
    super(0, _root, _bindingComponent);
  }

  public abstract void setFlag(Boolean flag);

  public static final int DEFAULT_FLAG = 0;
}
