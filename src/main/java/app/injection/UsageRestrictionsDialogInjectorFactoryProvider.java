/*
 * Each get() creates a new UsageRestrictionsDialogInjectorFactory from the HomeActivityComponent
 * owner's appComponent and self, though that factory stores neither of them.
 */
package app.injection;

import javax.inject.Provider;

public final class UsageRestrictionsDialogInjectorFactoryProvider implements Provider<Object> {
  public final HomeActivityComponent owner;

  public UsageRestrictionsDialogInjectorFactoryProvider(HomeActivityComponent owner) {
    this.owner = owner;
  }

  @Override
  public Object get() {
    return new UsageRestrictionsDialogInjectorFactory(owner.appComponent, owner.self);
  }
}
