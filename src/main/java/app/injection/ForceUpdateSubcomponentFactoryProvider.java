/*
 * Each get() creates a new ForceUpdateSubcomponentFactory2 from the BankRegistrationInjector
 * owner's component and self fields; nothing is cached between calls.
 */
package app.injection;

import javax.inject.Provider;

public final class ForceUpdateSubcomponentFactoryProvider implements Provider<Object> {
  public final BankRegistrationInjector owner;

  public ForceUpdateSubcomponentFactoryProvider(BankRegistrationInjector owner) {
    this.owner = owner;
  }

  @Override
  public Object get() {
    return new ForceUpdateSubcomponentFactory2(owner.component, owner.self);
  }
}
