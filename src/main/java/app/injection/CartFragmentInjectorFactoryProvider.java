package app.injection;

/**
 * Each get() creates a new factory bound to the owning cart subcomponent.
 */
public final class CartFragmentInjectorFactoryProvider implements cq.a_2<Object> {
  public final CartActivitySubcomponent owner;

  public CartFragmentInjectorFactoryProvider(CartActivitySubcomponent owner) {
    this.owner = owner;
  }

  @Override
  public Object get() {
    return new CartFragmentInjectorFactory(owner.parent, owner.self);
  }
}
