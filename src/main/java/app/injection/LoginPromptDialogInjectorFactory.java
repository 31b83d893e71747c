/*
 * Paired with LoginPromptDialogInjector: create casts the instance to reject null or another type,
 * then returns a new injector carrying the same app and home activity components.
 */
package app.injection;

import app.product3.LoginPromptDialogFragment;
import dagger.android.AndroidInjector;

public final class LoginPromptDialogInjectorFactory implements AndroidInjector.Factory {
   public final AppComponent component;
   public final HomeActivityComponent module;

   public LoginPromptDialogInjectorFactory(AppComponent component, HomeActivityComponent self) {
      this.component = component;
      this.module = self;
   }

   @Override
   public AndroidInjector create(Object instance) {
      ((LoginPromptDialogFragment)instance).getClass();
      return new LoginPromptDialogInjector(this.component, this.module);
   }
}
