/*
 * Fills a StoreModeFragment. The navigator comes from the ProductActivitySubcomponent it holds.
 * The other fields come from the app component's providers and helpers, plus a new throttling
 * object.
 */
package app.injection;

import app.analytics.AnalyticsTracker;
import app.config2.ThrottledStateSource;
import app.storemode2.StoreModeFragment;
import dagger.android.AndroidInjector;

public final class StoreModeFragmentInjector
    implements AndroidInjector {
  public final AppComponent component;
  public final ProductActivitySubcomponent provider;

  /**
   * Constructor of {@link StoreModeFragmentInjector}
   *
   * @param component Instance of {@link AppComponent}
   * @param provider  Instance of {@link ProductActivitySubcomponent}
   */
  public StoreModeFragmentInjector(AppComponent component, ProductActivitySubcomponent provider) {
    this.component = component;
    this.provider = provider;
  }

  @Override
  public final void inject(Object seed) {
    StoreModeFragment instance = (StoreModeFragment) seed;

    // The navigator is tied to the product activity's subcomponent, not the app component.
    instance.navigator = provider.buildSessionDependencies();
    AnalyticsTracker analyticsTracker = component.analyticsManager.get();
    instance.firebaseAnalyticsManager = component.firebaseAnalyticsManager.get();
    instance.viewModelFactory = AppComponent.buildInjectorMap(component);
    instance.networkStateObserver = component.networkStateObserver.get();
    // Each inject call makes a new ThrottledStateSource, so no fragment shares one.
    instance.doubleClickPreventer = new ThrottledStateSource();
    instance.paymentHelper = component.paymentHelper.get();
    // Feature flags are read through the provider on every inject call, so each fragment gets the
    // instance current at that time.
    instance.featureFlagsConfiguration = component.featureFlagsConfiguration.get();
  }
}
