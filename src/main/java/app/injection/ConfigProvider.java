package app.injection;

import javax.inject.Provider;

/**
 * Each get() returns a new OfflineErrorBottomSheetInjectorFactory bound to the owner's app component and the owner.
 */
public final class ConfigProvider implements Provider<Object> {
  public final ActivityComponent owner;

  public ConfigProvider(ActivityComponent owner) {
    this.owner = owner;
  }

  @Override
  public Object get() {
    return new OfflineErrorBottomSheetInjectorFactory(owner.appComponent, owner.self);
  }
}
