/*
 * Each get call builds a new PersonalizedStoreSearchFilterFragmentInjectorFactory from the
 * appComponent and self fields of the held PersonalizedStoreActivitySubcomponent.
 */
package app.injection;

import javax.inject.Provider;

public final class SessionStoreProvider implements Provider<Object> {
  public final PersonalizedStoreActivitySubcomponent applicationModule;

  public SessionStoreProvider(PersonalizedStoreActivitySubcomponent applicationModule) {
    this.applicationModule = applicationModule;
  }

  @Override
  public Object get() {
    return new PersonalizedStoreSearchFilterFragmentInjectorFactory(applicationModule.appComponent, applicationModule.self);
  }
}
