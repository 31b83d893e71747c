package app.injection;

import javax.inject.Provider;

/**
 * Each get() returns a new ProductErrorDialogFragmentInjectorFactory bound to this activity subcomponent.
 */
public final class DetailFragmentFactoryProvider implements Provider<Object> {
  public final ProductActivitySubcomponent owner;

  public DetailFragmentFactoryProvider(ProductActivitySubcomponent owner) {
    this.owner = owner;
  }

  @Override
  public Object get() {
    return new ProductErrorDialogFragmentInjectorFactory(owner.parent, owner.self);
  }
}
