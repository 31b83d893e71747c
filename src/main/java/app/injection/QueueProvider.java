/*
 * Each get call builds a new PickupStoreChangeBottomSheetInjectorFactory from the held
 * ActivityComponent's appComponent and self fields.
 */
package app.injection;

import javax.inject.Provider;

public final class QueueProvider implements Provider<Object> {
  public final ActivityComponent queueModule;

  public QueueProvider(ActivityComponent queueModule) {
    this.queueModule = queueModule;
  }

  @Override
  public Object get() {
    return new PickupStoreChangeBottomSheetInjectorFactory(queueModule.appComponent, queueModule.self);
  }
}
