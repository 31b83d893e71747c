/*
 * Serves any instance of ViewModelInjectionTarget, subclasses included, by setting its view-model
 * factory from the stored app component; other types throw ClassCastException.
 */
package app.injection;

import app.common.ViewModelInjectionTarget;
import dagger.android.AndroidInjector;

public final class ViewModelInjectionTargetInjector implements AndroidInjector {
   public final AppComponent component;

   public ViewModelInjectionTargetInjector(AppComponent component) {
      this.component = component;
   }

   @Override
   public void inject(Object instance) {
      ((ViewModelInjectionTarget)instance).viewModelFactory = AppComponent.buildInjectorMap(component);
   }
}
