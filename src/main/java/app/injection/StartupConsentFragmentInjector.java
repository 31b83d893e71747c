/*
 * Injects a startup consent fragment with a navigator built for the consent activity, a view-model
 * factory, a fresh double-click preventer and the analytics manager; everything but the activity
 * and the preventer comes from the app component.
 */
package app.injection;

import app.navigation.AppNavigator;
import app.config2.ThrottledStateSource;
import dagger.android.AndroidInjector;
import onboarding.StartupConsentFragment;

public final class StartupConsentFragmentInjector implements AndroidInjector {
   public final AppComponent component;
   public final StartupConsentActivityComponent module;

   public StartupConsentFragmentInjector(AppComponent component, StartupConsentActivityComponent self) {
      this.component = component;
      this.module = self;
   }

   @Override
   public void inject(Object instance) {
      StartupConsentFragment fragment = (StartupConsentFragment)instance;
      // Builds the navigator directly from the activity held by the consent activity component and
      // a fresh endpoint request, so each injection gets its own navigator.
      fragment.navigator = new AppNavigator(
              module.startupConsentActivity,
              AppComponent.newEndpointRequest(component),
              component.analyticsManager.get(),
              component.accountPreferences.get(),
              component.featureFlags.get(),
              component.paymentHelper.get());
      fragment.viewModelFactory = AppComponent.buildInjectorMap(component);
      fragment.doubleClickPreventer = new ThrottledStateSource();
      component.newLoader();
      component.newTaskRunner();
      fragment.firebaseAnalyticsManager = component.firebaseAnalyticsManager.get();
   }
}
