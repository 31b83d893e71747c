/*
 * Fills a WebViewFragment's fields from the app component's providers when it is created under the
 * account registration activity. The scoped providers hand back the instances shared with the rest
 * of the app, and the navigator is built from the module's activity.
 */
package app.injection;

import app.config2.WebCallbackInvoker;
import app.navigation.AppNavigator;
import app.webview.WebFragment;
import app.webview.WebViewFragment;
import dagger.android.AndroidInjector;

public final class AccountRegistrationWebViewFragmentInjector
    implements AndroidInjector {
  public final AppComponent component;
  public final DispatchingActivityInjector module;

  /**
   * Constructor of {@link AccountRegistrationWebViewFragmentInjector}
   *
   * @param component Instance of {@link AppComponent}
   * @param module    Instance of {@link DispatchingActivityInjector}
   */
  public AccountRegistrationWebViewFragmentInjector(AppComponent component, DispatchingActivityInjector module) {
    this.component = component;
    this.module = module;
  }

  /**
   * The seed must be a WebViewFragment; any other object fails the cast with ClassCastException.
   */
  @Override
  public final void inject(Object seed) {
    WebFragment instance = (WebViewFragment) seed;

    instance.analyticsManager = component.analyticsManager.get();
    instance.firebaseAnalyticsManager = component.firebaseAnalyticsManager.get();
    instance.appsFlyerManager = component.appsFlyerManager.get();
    // Links open from the account registration activity held by the module, with a new UrlConfig
    // from the component.
    instance.navigator = new AppNavigator(module.accountRegistrationActivity,
        AppComponent.newEndpointRequest(component),
        component.analyticsManager.get(), component.accountPreferences.get(),
            component.featureFlagsConfiguration.get(), component.paymentHelper.get());
    instance.viewModelFactory = AppComponent.buildInjectorMap(component);
    AppComponent.newEndpointRequest(component);
    instance.endpoint = component.endpoint.get();
    instance.featureFlagsConfiguration = component.featureFlagsConfiguration.get();
    instance.jsCallbackBroker = new WebCallbackInvoker(component.gson.get(),
        component.accountPreferences.get());
    instance.apiParameter = component.apiParameter.get();
    instance.networkStateObserver = component.networkStateObserver.get();
    instance.userAgentProvider = component.userAgentProvider.get();
    instance.paymentHelper = component.paymentHelper.get();
    instance.gson = component.gson.get();
    instance.searchDataManager = component.searchDataManager.get();
  }

}
