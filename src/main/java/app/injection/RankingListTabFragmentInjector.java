package app.injection;

import dagger.android.AndroidInjector;
import productlist.RankingListTabFragment;

/**
 * Fills a RankingListTabFragment. The navigator comes from the Home HomeActivityComponent and every
 * other field from the app component.
 */
public final class RankingListTabFragmentInjector
    implements AndroidInjector {
  public final AppComponent component;
  public final HomeActivityComponent provider;

  /**
   * Constructor of {@link RankingListTabFragmentInjector}
   *
   * @param component Instance of {@link AppComponent}
   * @param provider  Instance of {@link HomeActivityComponent}
   */
  public RankingListTabFragmentInjector(AppComponent component, HomeActivityComponent provider) {
    this.component = component;
    this.provider = provider;
  }

  @Override
  public final void inject(Object seed) {
    // Any other seed type throws ClassCastException here, before any field is set.
    RankingListTabFragment instance = (RankingListTabFragment) seed;

    instance.navigator = provider.createNavigator();
    instance.analyticsManager = component.analyticsManager.get();
    instance.firebaseAnalyticsManager = component.firebaseAnalyticsManager.get();
    instance.viewModelFactory = AppComponent.buildInjectorMap(component);
    instance.networkStateObserver = component.networkStateObserver.get();
  }
}
