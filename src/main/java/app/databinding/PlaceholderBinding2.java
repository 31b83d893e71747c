/*
 * Abstract binding with no views, variables or observable slots of its own.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class PlaceholderBinding2 extends ViewDataBinding {
  public PlaceholderBinding2(final Object _bindingComponent, final View _root) {
    super(_bindingComponent, _root, 0);
  }
}
