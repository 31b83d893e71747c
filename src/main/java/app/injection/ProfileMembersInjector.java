/*
 * Fills fourteen injected fields of a WebViewFragment. The navigator comes from the
 * DeepLinkActivityInjector's createNavigator, and jsCallbackBroker is a new WebCallbackInvoker.
 * Every other field is read from an AppComponent provider or from AppComponent.buildInjectorMap.
 * inject runs the helpers in a fixed sequence, with one extra call to
 * AppComponent.provideNavigatorDependency between the view-model step and the endpoint step.
 */
package app.injection;

import app.config2.WebCallbackInvoker;
import dagger.android.AndroidInjector;
import app.webview.WebViewFragment;

public final class ProfileMembersInjector implements AndroidInjector<WebViewFragment> {
  public final AppComponent component;

  /**
   * Read only by injectNavigator; nothing else in this injector uses it.
   */
  public final DeepLinkActivityInjector sessionModule;

  public ProfileMembersInjector(AppComponent component, DeepLinkActivityInjector sessionModule) {
    this.component = component;
    this.sessionModule = sessionModule;
  }

  @Override
  public void inject(WebViewFragment instance) {
    injectAnalyticsManager(instance);
    injectFirebaseTracker(instance);
    injectAppsFlyerTracker(instance);
    injectNavigator(instance);
    injectViewModelFactory(instance);
    // Resolved but not stored on the fragment.
    AppComponent.provideNavigatorDependency(component);
    injectApiParameter(instance);
    injectFeatureFlagsConfiguration(instance);
    injectJsCallbackBroker(instance);
    injectCrRegister(instance);
    injectNetworkStateObserver(instance);
    injectUserAgentProvider(instance);
    injectPaymentHelper(instance);
    injectJsonParser(instance);
    injectSearchDataManager(instance);
  }

  private WebViewFragment injectAnalyticsManager(WebViewFragment instance) {
    instance.analyticsManager = component.analyticsManager.get();
    return instance;
  }

  private WebViewFragment injectFirebaseTracker(WebViewFragment instance) {
    instance.firebaseAnalyticsManager = component.firebaseAnalyticsManager.get();
    return instance;
  }

  private WebViewFragment injectAppsFlyerTracker(WebViewFragment instance) {
    instance.appsFlyerManager = component.appsFlyerManager.get();
    return instance;
  }

  private WebViewFragment injectNavigator(WebViewFragment instance) {
    instance.navigator = sessionModule.createNavigator();
    return instance;
  }

  private WebViewFragment injectViewModelFactory(WebViewFragment instance) {
    instance.viewModelFactory = AppComponent.buildInjectorMap(component);
    return instance;
  }

  private WebViewFragment injectApiParameter(WebViewFragment instance) {
    // Writes the endpoint field from component.endpoint. The apiParameter field is set later, by
    // injectCrRegister.
    instance.endpoint = component.endpoint.get();
    return instance;
  }

  private WebViewFragment injectFeatureFlagsConfiguration(WebViewFragment instance) {
    instance.featureFlagsConfiguration = component.featureFlagsConfiguration.get();
    return instance;
  }

  private WebViewFragment injectJsCallbackBroker(WebViewFragment instance) {
    // The broker is constructed per injection from gson and accountPreferences. gson.get() is
    // called again in injectJsonParser, so the broker and the fragment's gson field hold the same
    // object only if that provider returns one shared instance.
    instance.jsCallbackBroker = new WebCallbackInvoker(component.gson.get(), component.accountPreferences.get());
    return instance;
  }

  private WebViewFragment injectCrRegister(WebViewFragment instance) {
    // Sets apiParameter from the component's apiParameter provider.
    instance.apiParameter = component.apiParameter.get();
    return instance;
  }

  private WebViewFragment injectNetworkStateObserver(WebViewFragment instance) {
    instance.networkStateObserver = component.networkStateObserver.get();
    return instance;
  }

  private WebViewFragment injectUserAgentProvider(WebViewFragment instance) {
    instance.userAgentProvider = component.userAgentProvider.get();
    return instance;
  }

  private WebViewFragment injectPaymentHelper(WebViewFragment instance) {
    instance.paymentHelper = component.paymentHelper.get();
    return instance;
  }

  private WebViewFragment injectJsonParser(WebViewFragment instance) {
    instance.gson = component.gson.get();
    return instance;
  }

  private WebViewFragment injectSearchDataManager(WebViewFragment instance) {
    instance.searchDataManager = component.searchDataManager.get();
    return instance;
  }
}
