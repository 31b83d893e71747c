package app.injection;

import javax.inject.Provider;

/**
 * Each get() returns a new DetailFragmentInjectorFactory bound to this activity subcomponent.
 */
public final class DetailFragmentFactoryProvider implements Provider<Object> {
  public final ProductActivitySubcomponent owner;

  public DetailFragmentFactoryProvider(ProductActivitySubcomponent owner) {
    this.owner = owner;
  }

  @Override
  public Object get() {
    return new DetailFragmentInjectorFactory(owner.parent, owner.self);
  }
}
