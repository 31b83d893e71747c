/*
 * Sets a model change dialog's view-model factory from AppComponent.buildInjectorMap over the
 * stored app component; a non-matching instance throws ClassCastException.
 */
package app.injection;

import app.payment2.ModelChangeOldDialog;
import dagger.android.AndroidInjector;

public final class ModelChangeOldDialogInjector implements AndroidInjector {
   public final AppComponent component;

   public ModelChangeOldDialogInjector(AppComponent component) {
      this.component = component;
   }

   @Override
   public void inject(Object instance) {
      ((ModelChangeOldDialog)instance).viewModelFactory = AppComponent.buildInjectorMap(component);
   }
}
