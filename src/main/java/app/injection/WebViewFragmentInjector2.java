package app.injection;

import app.config2.WebCallbackInvoker;
import app.navigation.AppNavigator;
import app.webview.WebFragment;
import app.webview.WebViewFragment2;
import dagger.android.AndroidInjector;

public final class WebViewFragmentInjector2 implements AndroidInjector {
   public final AppComponent component;
   public final WebViewInjector module;

   public WebViewFragmentInjector2(AppComponent component, WebViewInjector self) {
      this.component = component;
      this.module = self;
   }

   @Override
   public void inject(Object instance) {
      // The instance must be a WebViewFragment2; its fields are set through the WebFragment type.
      WebFragment fragment = (WebViewFragment2)instance;
      fragment.analyticsManager = component.analyticsManager.get();
      fragment.firebaseAnalyticsManager = component.firebaseAnalyticsManager.get();
      fragment.appsFlyerManager = component.appsFlyerManager.get();
      // A navigator of its own, bound to the web view injector's activity.
      fragment.navigator = new AppNavigator(
              module.activity,
              AppComponent.newEndpointRequest(component),
              component.analyticsManager.get(),
              component.accountPreferences.get(),
              component.featureFlags.get(),
              component.paymentHelper.get());
      fragment.viewModelFactory = AppComponent.buildInjectorMap(component);
      AppComponent.newEndpointRequest(component);
      fragment.endpoint = component.endpoint.get();
      fragment.featureFlagsConfiguration = component.featureFlags.get();
      // Built per injection from the Gson and account preferences providers; jsonParser below
      // takes its own get() from the same Gson provider.
      fragment.jsCallbackBroker = new WebCallbackInvoker(component.gson.get(), component.accountPreferences.get());
      fragment.apiParameter = component.apiParameter.get();
      fragment.networkStateObserver = component.networkStateObserver.get();
      fragment.userAgentProvider = component.userAgentProvider.get();
      fragment.paymentHelper = component.paymentHelper.get();
      fragment.gson = component.gson.get();
      fragment.searchDataManager = component.searchDataManager.get();
   }
}
