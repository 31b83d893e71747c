package app.injection;

/**
 * Each get() returns a new DetailFragmentInjectorFactory bound to this activity subcomponent.
 */
public final class DetailFragmentFactoryProvider implements cq.a_2<Object> {
  public final ProductActivitySubcomponent owner;

  public DetailFragmentFactoryProvider(ProductActivitySubcomponent owner) {
    this.owner = owner;
  }

  @Override
  public Object get() {
    return new DetailFragmentInjectorFactory(owner.parent, owner.self);
  }
}
