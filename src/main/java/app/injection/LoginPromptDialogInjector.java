/*
 * Injects a login prompt dialog fragment with a view-model factory from the app component, after
 * asking the home activity component to create a navigator. The cast in the first step throws for
 * any other type, so nothing is built or set for it.
 */
package app.injection;

import app.product3.LoginPromptDialogFragment;
import dagger.android.AndroidInjector;

public final class LoginPromptDialogInjector implements AndroidInjector {
   public final AppComponent component;
   public final HomeActivityComponent module;

   public LoginPromptDialogInjector(AppComponent component, HomeActivityComponent self) {
      this.component = component;
      this.module = self;
   }

   @Override
   public void inject(Object instance) {
      LoginPromptDialogFragment fragment = (LoginPromptDialogFragment)instance;
      module.createNavigator();
      fragment.getClass();
      fragment.viewModelFactory = AppComponent.buildInjectorMap(component);
   }
}
