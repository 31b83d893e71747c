/*
 * Injects a DeletePaymentDialog with paymentHelper from the AppComponent provider first, then
 * viewModelFactory from AppComponent.buildInjectorMap. SearchSubcomponentFactory creates this
 * injector with only the AppComponent.
 */
package app.injection;

import dagger.android.AndroidInjector;
import app.payment.DeletePaymentDialog;

public final class SearchMembersInjector2 implements AndroidInjector<DeletePaymentDialog> {
  public final AppComponent component;

  public SearchMembersInjector2(AppComponent component) {
    this.component = component;
  }

  @Override
  public void inject(DeletePaymentDialog instance) {
    injectPaymentHelper(instance);
    injectViewModelFactory(instance);
  }

  private DeletePaymentDialog injectPaymentHelper(DeletePaymentDialog instance) {
    instance.paymentHelper = component.paymentHelper.get();
    return instance;
  }

  private DeletePaymentDialog injectViewModelFactory(DeletePaymentDialog instance) {
    instance.viewModelFactory = AppComponent.buildInjectorMap(component);
    return instance;
  }
}
