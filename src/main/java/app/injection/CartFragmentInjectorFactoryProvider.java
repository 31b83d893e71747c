/*
 * Builds a new CartFragmentInjectorFactory on every get() from the owner's appComponent and self
 * fields; nothing is cached, so each call yields a distinct factory.
 */
package app.injection;

import javax.inject.Provider;

public final class CartFragmentInjectorFactoryProvider implements Provider<Object> {
  public final CartActivitySubcomponent owner;

  public CartFragmentInjectorFactoryProvider(CartActivitySubcomponent owner) {
    this.owner = owner;
  }

  @Override
  public Object get() {
    return new CartFragmentInjectorFactory(owner.appComponent, owner.self);
  }
}
