/*
 * Binding base with no views or variables; it only forwards root and component, in swapped order,
 * to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class EmptyBinding2 extends ViewDataBinding {
  public EmptyBinding2(View _root, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
  }
}
