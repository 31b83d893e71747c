/*
 * Holds only the toolbar of the personalized store screen. It has no bound variables and no
 * inflate method, so instances come from a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentPersonalizedStoreBinding extends ViewDataBinding {
   public static final int NONE;
   public final Toolbar toolbar;

   static {
      NONE = 0;
   }

   public FragmentPersonalizedStoreBinding(Object bindingComponent, View view, Toolbar toolbar) {
      super(bindingComponent, view, 0);
      this.toolbar = toolbar;
   }
}
