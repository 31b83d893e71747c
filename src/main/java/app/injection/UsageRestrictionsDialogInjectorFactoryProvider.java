package app.injection;

/**
 * Each get() returns a new UsageRestrictionsDialogInjectorFactory; its arguments are then ignored.
 */
public final class UsageRestrictionsDialogInjectorFactoryProvider implements cq.a_2<Object> {
  public final HomeActivityComponent owner;

  public UsageRestrictionsDialogInjectorFactoryProvider(HomeActivityComponent owner) {
    this.owner = owner;
  }

  @Override
  public Object get() {
    return new UsageRestrictionsDialogInjectorFactory(owner.appComponent, owner.self);
  }
}
