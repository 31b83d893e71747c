/*
 * Each get call builds a new CartAddedDialogInjectorFactory from the parent and self fields of the
 * held ProductActivitySubcomponent.
 */
package app.injection;

import javax.inject.Provider;

public final class AddressProvider implements Provider<Object> {
  public final ProductActivitySubcomponent networkModule;

  public AddressProvider(ProductActivitySubcomponent networkModule) {
    this.networkModule = networkModule;
  }

  @Override
  public Object get() {
    return new CartAddedDialogInjectorFactory(networkModule.parent, networkModule.self);
  }
}
