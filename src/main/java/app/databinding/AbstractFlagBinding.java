package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Base for layouts bound to one nullable Boolean; subclasses implement setFlag.
 */
public abstract class AbstractFlagBinding extends ViewDataBinding {
  public Boolean mFlag;

  public Boolean getFlag() {
    return mFlag;
  }

  public AbstractFlagBinding(View _root, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
  }

  public abstract void setFlag(Boolean flag);

  public static final int DEFAULT_FLAG = 0;
}
