/*
 * Returns a new PersonalizedStoreRankingListTabFragmentInjectorFactory per get(), built from the
 * personalized store subcomponent's app component and self reference; nothing is cached.
 */
package app.injection;

import javax.inject.Provider;

public final class RankingListTabSubcomponentFactoryProvider implements Provider<Object> {
  public final PersonalizedStoreActivitySubcomponent subcomponent;

  public RankingListTabSubcomponentFactoryProvider(PersonalizedStoreActivitySubcomponent subcomponent) {
    this.subcomponent = subcomponent;
  }

  @Override
  public final Object get() {
    return new PersonalizedStoreRankingListTabFragmentInjectorFactory(subcomponent.appComponent, subcomponent.self);
  }
}
