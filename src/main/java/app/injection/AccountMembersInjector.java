/*
 * Fills the injectable fields of a WebViewFragment2. inject casts the object and hands it to
 * injectMembers, which assigns every field in one fixed pass. The navigator comes from the
 * ActivityComponent's buildDependencies, most other values come from app-component providers or
 * static AppComponent helpers, and a WebCallbackInvoker is built on the spot.
 */
package app.injection;

import app.config2.WebCallbackInvoker;
import app.webview.WebViewFragment2;

public final class AccountMembersInjector implements dagger.android.AndroidInjector {
  public final AppComponent component;

  public final ActivityComponent sharedModule;

  public AccountMembersInjector(AppComponent component, ActivityComponent sharedModule) {
    this.component = component;
    this.sharedModule = sharedModule;
  }

  @Override
  public void inject(Object instance) {
    // Any object other than a WebViewFragment2 fails here with ClassCastException before a single
    // field is set.
    WebViewFragment2 injectee = (WebViewFragment2) instance;
    injectMembers(injectee);
  }

  private WebViewFragment2 injectMembers(WebViewFragment2 instance) {
    instance.analyticsManager = component.analyticsManagerProvider.get();
    instance.firebaseAnalyticsManager = component.firebaseAnalyticsManagerProvider.get();
    instance.appsFlyerManager = component.appsFlyerManagerProvider.get();
    instance.navigator = sharedModule.buildDependencies();
    instance.viewModelFactory = AppComponent.buildInjectorMap(component);
    // Result unused.
    AppComponent.newEndpointRequest(component);
    instance.endpoint = component.endpointProvider.get();
    instance.featureFlagsConfiguration = component.featureFlagsConfigurationProvider.get();
    // A new WebCallbackInvoker is built for each injection from a Gson and the account
    // preferences. gsonProvider is read again for the gson field, so whether both share one Gson
    // depends on that provider.
    instance.jsCallbackBroker = new WebCallbackInvoker(component.gsonProvider.get(), component.accountPreferencesProvider.get());
    instance.apiParameter = component.apiParameterProvider.get();
    instance.networkStateObserver = component.networkStateObserverProvider.get();
    instance.userAgentProvider = component.userAgentProviderProvider.get();
    instance.paymentHelper = component.paymentHelperProvider.get();
    instance.gson = component.gsonProvider.get();
    instance.searchDataManager = component.searchDataManagerProvider.get();
    return instance;
  }
}
