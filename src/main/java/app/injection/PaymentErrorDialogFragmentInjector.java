/*
 * Member injector for SelnolinErrorDialogFragment whose one dependency is the app component, read
 * afresh on each inject call.
 */
package app.injection;

import app.onboarding.SelnolinErrorDialogFragment;
import dagger.android.AndroidInjector;

/**
 * Sets only the view model factory on a SelnolinErrorDialogFragment.
 */
public final class PaymentErrorDialogFragmentInjector implements AndroidInjector {
  public final AppComponent component;

  public PaymentErrorDialogFragmentInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(Object instance) {
    // Any other type throws ClassCastException and leaves the object untouched.
    SelnolinErrorDialogFragment delegateInstance = (SelnolinErrorDialogFragment) instance;
    delegateInstance.viewModelFactory = AppComponent.buildInjectorMap(component);
  }
}
