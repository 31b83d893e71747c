/*
 * Fills every dependency field of a WebViewFragment2 in the native login flow. The navigator comes
 * from the NativeLoginSubcomponent's helper, and every other field comes from app-wide providers
 * on the app component.
 */
package app.injection;

import app.webview.WebFragment;
import app.webview.WebViewFragment2;
import app.config2.WebCallbackInvoker;
import dagger.android.AndroidInjector;

public final class NativeLoginWebViewMembersInjector implements AndroidInjector {
    public final AppComponent component;

    public final NativeLoginSubcomponent nativeLoginSubcomponent;

    public NativeLoginWebViewMembersInjector(AppComponent appComponent, NativeLoginSubcomponent nativeLoginSubcomponent) {
        this.component = appComponent;
        this.nativeLoginSubcomponent = nativeLoginSubcomponent;
    }

    @Override // dagger.android.AndroidInjector
    public final void inject(Object webViewFragment2) {
        // The cast checks that the target is a WebViewFragment2. The fields below are then reached
        // through its WebFragment type.
        WebFragment webViewFragment22 = (WebViewFragment2) webViewFragment2;
        AppComponent appComponent = this.component;
        webViewFragment22.analyticsManager = appComponent.analyticsTracker.get();
        webViewFragment22.firebaseAnalyticsManager = appComponent.firebaseTracker.get();
        webViewFragment22.appsFlyerManager = appComponent.appsFlyerManager.get();
        // Unlike the other web view injectors, this one builds no AppNavigator inline. The login
        // subcomponent's createHelper supplies the navigator.
        webViewFragment22.navigator = this.nativeLoginSubcomponent.createHelper();
        webViewFragment22.viewModelFactory = AppComponent.buildInjectorMap(appComponent);
        AppComponent.newEndpointRequest(appComponent);
        webViewFragment22.endpoint = appComponent.endpoint.get();
        webViewFragment22.featureFlagsConfiguration = appComponent.appConfig.get();
        // A new WebCallbackInvoker per fragment, built from the gson and account preferences
        // bindings.
        webViewFragment22.jsCallbackBroker = new WebCallbackInvoker(appComponent.gson.get(), appComponent.accountPreferences.get());
        webViewFragment22.apiParameter = appComponent.apiParameter.get();
        webViewFragment22.networkStateObserver = appComponent.networkStateMonitor.get();
        webViewFragment22.userAgentProvider = appComponent.userAgentProvider.get();
        // The user session binding is what fills the paymentHelper field.
        webViewFragment22.paymentHelper = appComponent.userSession.get();
        webViewFragment22.gson = appComponent.gson.get();
        webViewFragment22.searchDataManager = appComponent.searchDataManager.get();
    }
}
