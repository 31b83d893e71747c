package app.injection;

import provider.InstanceProvider;

public final class SessionStoreProvider implements InstanceProvider<Object> {
  public final PersonalizedStoreActivitySubcomponent applicationModule;

  public SessionStoreProvider(PersonalizedStoreActivitySubcomponent applicationModule) {
    this.applicationModule = applicationModule;
  }

  /**
   * Each call builds a new factory bound to this subcomponent and its app component; nothing is
   * cached.
   */
  @Override
  public Object get() {
    return new SessionStoreInjectorFactory(applicationModule.appComponent, applicationModule.self);
  }
}
