/*
 * Injects a RankingListTabFragment with navigator, analyticsManager, firebaseAnalyticsManager,
 * viewModelFactory and networkStateObserver, in that sequence. The navigator is a new AppNavigator
 * bound to the PersonalizedStoreActivitySubcomponent's activity; all other values come from
 * AppComponent.
 */
package app.injection;

import dagger.android.AndroidInjector;
import app.navigation.AppNavigator;
import productlist.RankingListTabFragment;

public final class ListFragmentMembersInjector implements AndroidInjector<RankingListTabFragment> {
  public final AppComponent component;

  public final PersonalizedStoreActivitySubcomponent applicationModule;

  public ListFragmentMembersInjector(AppComponent component, PersonalizedStoreActivitySubcomponent applicationModule) {
    this.component = component;
    this.applicationModule = applicationModule;
  }

  @Override
  public void inject(RankingListTabFragment instance) {
    injectNavigator(instance);
    injectAnalyticsManager(instance);
    injectFirebaseTracker(instance);
    injectViewModelFactory(instance);
    injectNetworkStateObserver(instance);
  }

  private RankingListTabFragment injectNavigator(RankingListTabFragment instance) {
    // Builds the AppNavigator from the activity plus five AppComponent values.
    // analyticsManager.get() is called here and again in injectAnalyticsManager, so the navigator
    // and the fragment field share one analytics object only if that provider returns the same
    // instance each time.
    instance.navigator = new AppNavigator(applicationModule.activity, AppComponent.provideNavigatorDependency(component), component.analyticsManager.get(), component.accountPreferences.get(), component.featureFlagsConfiguration.get(), component.paymentHelper.get());
    return instance;
  }

  private RankingListTabFragment injectAnalyticsManager(RankingListTabFragment instance) {
    instance.analyticsManager = component.analyticsManager.get();
    return instance;
  }

  private RankingListTabFragment injectFirebaseTracker(RankingListTabFragment instance) {
    instance.firebaseAnalyticsManager = component.firebaseAnalyticsManager.get();
    return instance;
  }

  private RankingListTabFragment injectViewModelFactory(RankingListTabFragment instance) {
    instance.viewModelFactory = AppComponent.buildInjectorMap(component);
    return instance;
  }

  private RankingListTabFragment injectNetworkStateObserver(RankingListTabFragment instance) {
    instance.networkStateObserver = component.networkStateObserver.get();
    return instance;
  }
}
