package app.databinding;

import android.view.View;

/**
 * Base binding with no variables or child views beyond the root.
 */
public abstract class ContainerBinding2 extends c1.v_2 {
   public ContainerBinding2(Object component, View root) {
      super(0, root, component);
   }
}
