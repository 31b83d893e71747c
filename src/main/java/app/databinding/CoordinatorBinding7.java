/*
 * Abstract binding for a layout whose only referenced view is a CoordinatorLayout; the 0 passed to
 * super reserves no observable slots.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CoordinatorBinding7 extends ViewDataBinding {
  public final CoordinatorLayout coordinator;

  public CoordinatorBinding7(Object _bindingComponent, View _root, CoordinatorLayout coordinator) {
    super(_bindingComponent, _root, 0);
    this.coordinator = coordinator;
  }
}
