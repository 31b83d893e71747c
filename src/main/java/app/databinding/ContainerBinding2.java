/*
 * Abstract data binding with no variables or child view fields, observing no fields.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding2 extends ViewDataBinding {
   public ContainerBinding2(Object component, View root) {
      super(component, root, 0);
   }
}
