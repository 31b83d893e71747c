package app.injection;

import javax.inject.Provider;

/**
 * Each get() returns a new MyPageFragmentInjectorFactory bound to the owner.
 */
public final class HomeFragmentInjectorFactoryProvider implements Provider<Object> {
  public final HomeActivityComponent owner;

  public HomeFragmentInjectorFactoryProvider(HomeActivityComponent owner) {
    this.owner = owner;
  }

  @Override
  public Object get() {
    return new MyPageFragmentInjectorFactory(owner.appComponent, owner.self);
  }
}
