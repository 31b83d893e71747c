/*
 * Fills a BankSelectionFragment's payment helper and view model factory from the app component.
 * Passing any other type to inject throws ClassCastException before either field is set.
 */
package app.injection;

import app.payment.bank.BankSelectionFragment;
import dagger.android.AndroidInjector;

public final class BankSelectionFragmentInjector implements AndroidInjector {
  public final AppComponent component;

  public BankSelectionFragmentInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(Object instance) {
    BankSelectionFragment delegateInstance = (BankSelectionFragment) instance;
    delegateInstance.paymentHelper = component.paymentHelper.get();
    delegateInstance.viewModelFactory = AppComponent.buildInjectorMap(component);
  }
}
