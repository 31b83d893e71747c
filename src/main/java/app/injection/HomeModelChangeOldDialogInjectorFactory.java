/*
 * For every ModelChangeOldDialog, returns a new ModelChangeOldDialogInjector built on the app
 * component. Before that, the cast and getClass() call throw on a wrong type or null.
 */
package app.injection;

import app.payment2.ModelChangeOldDialog;
import dagger.android.AndroidInjector;

public final class HomeModelChangeOldDialogInjectorFactory implements AndroidInjector.Factory {
   public final AppComponent component;

   public HomeModelChangeOldDialogInjectorFactory(AppComponent component, HomeActivityComponent homeActivityComponent) {
      this.component = component;
   }

   @Override
   public AndroidInjector create(Object instance) {
      ((ModelChangeOldDialog)instance).getClass();
      return new ModelChangeOldDialogInjector(this.component);
   }
}
