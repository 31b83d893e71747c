package app.injection;

/**
 * Each get() returns a new HomeFragmentInjectorFactory bound to the owner.
 */
public final class HomeFragmentInjectorFactoryProvider implements cq.a_2<Object> {
  public final HomeActivityComponent owner;

  public HomeFragmentInjectorFactoryProvider(HomeActivityComponent owner) {
    this.owner = owner;
  }

  @Override
  public Object get() {
    return new HomeFragmentInjectorFactory(owner.appComponent, owner.self);
  }
}
