/*
 * Fills a WebViewFragment's fields from the app component and a ReviewListSubcomponent.
 * injectMembers sets the same fields that AccountMembersInjector sets on WebViewFragment2, but it
 * builds the navigator inline from the subcomponent's activity instead of asking an
 * ActivityComponent for one. Every value is taken from a provider or built at injection time, so
 * nothing carries over between two injected fragments.
 */
package app.injection;

import app.navigation.AppNavigator;
import app.config2.WebCallbackInvoker;
import app.webview.WebViewFragment;

public final class WebViewFragmentInjector implements dagger.android.AndroidInjector {
  public final AppComponent component;

  public final ReviewListSubcomponent parentSubcomponent;

  public WebViewFragmentInjector(AppComponent component, ReviewListSubcomponent parentSubcomponent) {
    this.component = component;
    this.parentSubcomponent = parentSubcomponent;
  }

  @Override
  public void inject(Object instance) {
    // Any object other than a WebViewFragment fails here with ClassCastException before a field is
    // set.
    WebViewFragment injectee = (WebViewFragment) instance;
    injectMembers(injectee);
  }

  private WebViewFragment injectMembers(WebViewFragment instance) {
    instance.analyticsManager = component.analyticsManagerProvider.get();
    instance.firebaseAnalyticsManager = component.firebaseAnalyticsManagerProvider.get();
    instance.appsFlyerManager = component.appsFlyerManagerProvider.get();
    // A new AppNavigator is built for each injection, with the same argument order as
    // ProductActivitySubcomponent.buildSessionDependencies but from the ReviewListSubcomponent's
    // activity. analyticsManagerProvider is read a second time here, after analyticsManager was
    // already set.
    AppNavigator localAppNavigator = new AppNavigator(parentSubcomponent.activity, AppComponent.newEndpointRequest(component), component.analyticsManagerProvider.get(), component.accountPreferencesProvider.get(), component.featureFlagsConfigurationProvider.get(), component.paymentHelperProvider.get());
    instance.navigator = localAppNavigator;
    instance.viewModelFactory = AppComponent.buildInjectorMap(component);
    // Result unused.
    AppComponent.newEndpointRequest(component);
    instance.endpoint = component.endpointProvider.get();
    instance.featureFlagsConfiguration = component.featureFlagsConfigurationProvider.get();
    // A new WebCallbackInvoker per fragment, combining a Gson from gsonProvider with the account
    // preferences.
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
