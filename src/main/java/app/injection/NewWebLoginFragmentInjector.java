/*
 * Fills every injected field of a WebViewFragment created under a NewWebLoginInjector. Shared
 * services come from the app component, and each inject call builds a new AppNavigator. That
 * navigator is bound to the subcomponent's activity, so fragments injected through one
 * subcomponent each get their own navigator tied to the same activity.
 */
package app.injection;

import app.navigation.AppNavigator;
import app.webview.WebFragment;
import app.webview.WebViewFragment;
import app.config2.WebCallbackInvoker;
import dagger.android.AndroidInjector;

public final class NewWebLoginFragmentInjector implements AndroidInjector {
  public final AppComponent component;

  public final NewWebLoginInjector subcomponent;

  public NewWebLoginFragmentInjector(AppComponent component, NewWebLoginInjector subcomponent) {
    this.component = component;
    this.subcomponent = subcomponent;
  }

  @Override
  public final void inject(Object instance) {
    // The cast is to WebViewFragment although fields are written through the WebFragment type, so
    // an instance that is not a WebViewFragment throws ClassCastException before any field is set.
    WebFragment delegateInstance = (WebViewFragment) instance;
    delegateInstance.analyticsManager = component.analyticsManager.get();
    delegateInstance.firebaseAnalyticsManager = component.firebaseAnalyticsManager.get();
    delegateInstance.appsFlyerManager = component.appsFlyerManager.get();
    // Built here rather than taken from the subcomponent. It gets the subcomponent's activity, a
    // fresh endpoint request and four app-wide services, in that argument order.
    delegateInstance.navigator = new AppNavigator(subcomponent.activity, AppComponent.newEndpointRequest(component), component.analyticsManager.get(), component.accountPreferences.get(), component.featureFlags.get(), component.paymentHelper.get());
    delegateInstance.viewModelFactory = AppComponent.buildInjectorMap(component);
    // the returned request is not used
    AppComponent.newEndpointRequest(component);
    delegateInstance.endpoint = component.endpoint.get();
    delegateInstance.featureFlagsConfiguration = component.featureFlags.get();
    // Each fragment gets a new callback invoker built from the app's Gson and account preferences.
    delegateInstance.jsCallbackBroker = new WebCallbackInvoker(component.gson.get(), component.accountPreferences.get());
    delegateInstance.apiParameter = component.apiParameter.get();
    delegateInstance.networkStateObserver = component.networkStateObserver.get();
    delegateInstance.userAgentProvider = component.userAgentProvider.get();
    delegateInstance.paymentHelper = component.paymentHelper.get();
    delegateInstance.gson = component.gson.get();
    delegateInstance.searchDataManager = component.searchDataManager.get();
  }
}
