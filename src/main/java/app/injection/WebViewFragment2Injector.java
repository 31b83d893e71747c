/*
 * Fills a WebViewFragment2 with analytics, navigation, endpoint, JavaScript callback, network and
 * payment dependencies, all taken from the app component. The only exception is the activity,
 * which comes from the PersonalizedStoreActivitySubcomponent. The navigator and callback broker
 * are built here rather than fetched from a provider.
 */
package app.injection;

import app.config2.WebCallbackInvoker;
import app.navigation.AppNavigator;
import app.webview.WebFragment;
import app.webview.WebViewFragment2;
import dagger.android.AndroidInjector;

public final class WebViewFragment2Injector
    implements AndroidInjector {
  public final AppComponent component;
  public final PersonalizedStoreActivitySubcomponent provider;

  /**
   * Constructor of {@link WebViewFragment2Injector}
   *
   * @param component Instance of {@link AppComponent}
   * @param provider  Instance of {@link PersonalizedStoreActivitySubcomponent}
   */
  public WebViewFragment2Injector(AppComponent component,
      PersonalizedStoreActivitySubcomponent provider) {
    this.component = component;
    this.provider = provider;
  }

  @Override
  public final void inject(Object seed) {
    // The cast requires a WebViewFragment2, but fields are set through the WebFragment type, so
    // only fields visible on WebFragment can be assigned here.
    WebFragment instance = (WebViewFragment2) seed;

    instance.analyticsManager = component.analyticsManager.get();
    instance.firebaseAnalyticsManager = component.firebaseAnalyticsManager.get();
    instance.appsFlyerManager = component.appsFlyerManager.get();
    // The navigator is built from the subcomponent's activity and a new endpoint request, which
    // ties it to that activity.
    instance.navigator = new AppNavigator(provider.activity,
        AppComponent.newEndpointRequest(component),
        component.analyticsManager.get(), component.accountPreferences.get(),
            component.featureFlagsConfiguration.get(), component.paymentHelper.get());
    instance.viewModelFactory = AppComponent.buildInjectorMap(component);
    AppComponent.newEndpointRequest(component);
    instance.endpoint = component.endpoint.get();
    instance.featureFlagsConfiguration = component.featureFlagsConfiguration.get();
    // A new broker is made per inject call; it receives the component's Gson and account
    // preferences.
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
