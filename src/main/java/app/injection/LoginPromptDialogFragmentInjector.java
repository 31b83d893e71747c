/*
 * Injects a LoginPromptDialogFragment. It sets the view model factory from the app component and
 * holds the DeepLinkActivityInjector it was created with.
 */
package app.injection;

import app.product3.LoginPromptDialogFragment;
import dagger.android.AndroidInjector;

public final class LoginPromptDialogFragmentInjector implements AndroidInjector {
  public final AppComponent component;

  public final DeepLinkActivityInjector module;

  public LoginPromptDialogFragmentInjector(AppComponent component, DeepLinkActivityInjector module) {
    this.component = component;
    this.module = module;
  }

  @Override
  public final void inject(Object instance) {
    // A different type throws ClassCastException before createNavigator is ever called.
    LoginPromptDialogFragment delegateInstance = (LoginPromptDialogFragment) instance;
    // the created navigator is not kept
    module.createNavigator();
    delegateInstance.viewModelFactory = AppComponent.buildInjectorMap(component);
  }
}
