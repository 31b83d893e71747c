package app.injection;

import provider.InstanceProvider;

public final class HistoryProvider implements InstanceProvider<Object> {
  public final ActivityComponent queueModule;

  public HistoryProvider(ActivityComponent queueModule) {
    this.queueModule = queueModule;
  }

  /**
   * Each call builds a new factory bound to this component.
   */
  @Override
  public Object get() {
    return new HistoryInjectorFactory(queueModule.appComponent, queueModule.self);
  }
}
