/*
 * Injects a WebViewFragment within a HomeActivityComponent. The navigator comes from that
 * component's createNavigator, and every other field comes from the app component or is created on
 * each call. This is unlike NewWebLoginFragmentInjector, which builds its AppNavigator itself.
 */
package app.injection;

import app.webview.WebFragment;
import app.webview.WebViewFragment;
import app.config2.WebCallbackInvoker;
import dagger.android.AndroidInjector;

public final class ScreenMembersInjector2 implements AndroidInjector {
  public final AppComponent component;

  public final HomeActivityComponent subcomponent;

  public ScreenMembersInjector2(AppComponent component, HomeActivityComponent subcomponent) {
    this.component = component;
    this.subcomponent = subcomponent;
  }

  @Override
  public final void inject(Object instance) {
    // Requires a WebViewFragment even though fields are written through its WebFragment type; any
    // other class throws ClassCastException first.
    WebFragment delegateInstance = (WebViewFragment) instance;
    delegateInstance.analyticsManager = component.analyticsManager.get();
    delegateInstance.firebaseAnalyticsManager = component.firebaseAnalyticsManager.get();
    delegateInstance.appsFlyerManager = component.appsFlyerManager.get();
    delegateInstance.navigator = subcomponent.createNavigator();
    delegateInstance.viewModelFactory = AppComponent.buildInjectorMap(component);
    // the returned request is not used
    AppComponent.newEndpointRequest(component);
    delegateInstance.endpoint = component.endpoint.get();
    delegateInstance.featureFlagsConfiguration = component.featureFlags.get();
    // Each inject call gets a new WebCallbackInvoker, built from the shared Gson and account
    // preferences.
    delegateInstance.jsCallbackBroker = new WebCallbackInvoker(component.gson.get(), component.accountPreferences.get());
    delegateInstance.apiParameter = component.apiParameter.get();
    delegateInstance.networkStateObserver = component.networkStateObserver.get();
    delegateInstance.userAgentProvider = component.userAgentProvider.get();
    delegateInstance.paymentHelper = component.paymentHelper.get();
    delegateInstance.gson = component.gson.get();
    delegateInstance.searchDataManager = component.searchDataManager.get();
  }
}
