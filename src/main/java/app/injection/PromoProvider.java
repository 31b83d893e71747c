/*
 * Each get call builds a new CardRegistrationInjectorFactory from the appComponent and self fields
 * of the held CardRegistrationComponent.
 */
package app.injection;

import javax.inject.Provider;

public final class PromoProvider implements Provider<Object> {
  public final CardRegistrationComponent searchModule;

  public PromoProvider(CardRegistrationComponent searchModule) {
    this.searchModule = searchModule;
  }

  @Override
  public Object get() {
    return new CardRegistrationInjectorFactory(searchModule.appComponent, searchModule.self);
  }
}
