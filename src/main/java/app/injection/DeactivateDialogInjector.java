/*
 * Sets a DeactivateDialog's view model factory from the app component; that is the only field this
 * injector fills.
 */
package app.injection;

import app.payment2.DeactivateDialog;
import dagger.android.AndroidInjector;

public final class DeactivateDialogInjector implements AndroidInjector {
  public final AppComponent component;

  public DeactivateDialogInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(Object instance) {
    // Any other type throws ClassCastException here.
    DeactivateDialog delegateInstance = (DeactivateDialog) instance;
    delegateInstance.viewModelFactory = AppComponent.buildInjectorMap(component);
  }
}
