/*
 * Abstract binding for a layout with no named views and no variables; it holds only the root view
 * and reserves no observable field slots.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class ViewOnlyBinding2 extends ViewDataBinding {
  public ViewOnlyBinding2(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
