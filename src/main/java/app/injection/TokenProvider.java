/*
 * Each get call builds a new PersonalizedStoreProductRankingFragmentInjectorFactory from the
 * appComponent and self fields of the held PersonalizedStoreActivitySubcomponent.
 */
package app.injection;

import javax.inject.Provider;

public final class TokenProvider implements Provider<Object> {
  public final PersonalizedStoreActivitySubcomponent applicationModule;

  public TokenProvider(PersonalizedStoreActivitySubcomponent applicationModule) {
    this.applicationModule = applicationModule;
  }

  @Override
  public Object get() {
    return new PersonalizedStoreProductRankingFragmentInjectorFactory(applicationModule.appComponent, applicationModule.self);
  }
}
