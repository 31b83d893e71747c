package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding with no view fields; it exposes only the title variable.
 */
public abstract class TitleBinding5 extends ViewDataBinding {
  public static final int NONE = 0;

  public String title;

  public TitleBinding5(View _root, Object _bindingComponent) {
    super(0, _root, _bindingComponent);
  }

  public abstract void setTitle(String title);
}
