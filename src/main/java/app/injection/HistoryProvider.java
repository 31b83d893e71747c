/*
 * Each get call builds a new StoreInventoryPurchaseInjectorFactory from the held
 * ActivityComponent's appComponent and self fields.
 */
package app.injection;

import javax.inject.Provider;

public final class HistoryProvider implements Provider<Object> {
  public final ActivityComponent queueModule;

  public HistoryProvider(ActivityComponent queueModule) {
    this.queueModule = queueModule;
  }

  @Override
  public Object get() {
    return new StoreInventoryPurchaseInjectorFactory(queueModule.appComponent, queueModule.self);
  }
}
