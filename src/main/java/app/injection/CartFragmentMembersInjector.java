/*
 * Injects a TellUsAboutYouFragment with four fields: an AppNavigator tied to the
 * StartupConsentActivityComponent's startupConsentActivity, viewModelFactory from
 * AppComponent.buildInjectorMap, a new ThrottledStateSource as doubleClickPrevent, and the
 * component's firebaseAnalyticsManager. AppComponent supplies every value except the activity,
 * which comes from browserModule.
 */
package app.injection;

import app.config2.ThrottledStateSource;
import dagger.android.AndroidInjector;
import app.navigation.AppNavigator;
import onboarding.TellUsAboutYouFragment;

public final class CartFragmentMembersInjector implements AndroidInjector<TellUsAboutYouFragment> {
  public final AppComponent component;

  public final StartupConsentActivityComponent browserModule;

  public CartFragmentMembersInjector(AppComponent component, StartupConsentActivityComponent browserModule) {
    this.component = component;
    this.browserModule = browserModule;
  }

  @Override
  public void inject(TellUsAboutYouFragment instance) {
    injectNavigator(instance);
    injectViewModelFactory(instance);
    injectDoubleClickPreventer(instance);
    injectFirebaseTracker(instance);
  }

  private TellUsAboutYouFragment injectNavigator(TellUsAboutYouFragment instance) {
    // The navigator is constructed here rather than taken from a provider, so each injection gets
    // its own AppNavigator. The activity comes from browserModule, and the other five constructor
    // arguments come from AppComponent.
    instance.navigator = new AppNavigator(browserModule.startupConsentActivity, AppComponent.provideNavigatorDependency(component), component.analyticsManager.get(), component.accountPreferences.get(), component.featureFlagsConfiguration.get(), component.paymentHelper.get());
    return instance;
  }

  private TellUsAboutYouFragment injectViewModelFactory(TellUsAboutYouFragment instance) {
    instance.viewModelFactory = AppComponent.buildInjectorMap(component);
    return instance;
  }

  private TellUsAboutYouFragment injectDoubleClickPreventer(TellUsAboutYouFragment instance) {
    // Created with new on each injection, so each fragment receives its own ThrottledStateSource
    // instance.
    instance.doubleClickPrevent = new ThrottledStateSource();
    return instance;
  }

  private TellUsAboutYouFragment injectFirebaseTracker(TellUsAboutYouFragment instance) {
    instance.firebaseAnalyticsManager = component.firebaseAnalyticsManager.get();
    return instance;
  }
}
