/*
 * Each get call builds a new CardRegistrationPaymentWebFragmentInjectorFactory from the
 * appComponent and self fields of the held CardRegistrationComponent.
 */
package app.injection;

import javax.inject.Provider;

public final class SearchStateProvider implements Provider<Object> {
  public final CardRegistrationComponent searchModule;

  public SearchStateProvider(CardRegistrationComponent searchModule) {
    this.searchModule = searchModule;
  }

  @Override
  public Object get() {
    return new CardRegistrationPaymentWebFragmentInjectorFactory(searchModule.appComponent, searchModule.self);
  }
}
