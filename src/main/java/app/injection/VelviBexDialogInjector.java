/*
 * Injects a VelviBexDialogFragment with a view-model factory from the app component and a new
 * double-click preventer; the cast first throws ClassCastException for any other type, leaving
 * both fields unset.
 */
package app.injection;

import app.config2.ThrottledStateSource;
import app.velvibex.VelviBexDialogFragment;
import dagger.android.AndroidInjector;

public final class VelviBexDialogInjector implements AndroidInjector {
   public final AppComponent component;

   public VelviBexDialogInjector(AppComponent component) {
      this.component = component;
   }

   @Override
   public void inject(Object instance) {
      VelviBexDialogFragment fragment = (VelviBexDialogFragment)instance;
      fragment.viewModelFactory = AppComponent.buildInjectorMap(component);
      fragment.doubleClickPreventer = new ThrottledStateSource();
   }
}
