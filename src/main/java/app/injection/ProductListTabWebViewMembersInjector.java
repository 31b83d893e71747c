/*
 * Fills every dependency field of a WebViewFragment2 hosted by the startup consent activity. It
 * takes the analytics, navigation, endpoint, configuration, JavaScript callback, network, user
 * agent, session, gson and search bindings from the app component, and only the navigator's
 * activity from the module.
 */
package app.injection;

import app.webview.WebFragment;
import app.webview.WebViewFragment2;
import app.navigation.AppNavigator;
import app.config2.WebCallbackInvoker;
import dagger.android.AndroidInjector;

/**
 * Sets the same fields as the other WebViewFragment2 injectors. Here the navigator's activity
 * comes from StartupConsentActivityComponent.
 */
public final class ProductListTabWebViewMembersInjector implements AndroidInjector {
    public final AppComponent component;

    public final StartupConsentActivityComponent module;

    /**
     * The parameter is named after the product list tab, but its type is
     * StartupConsentActivityComponent; only its activity is read later.
     */
    public ProductListTabWebViewMembersInjector(AppComponent appComponent, StartupConsentActivityComponent productListTabFragmentModule) {
        this.component = appComponent;
        this.module = productListTabFragmentModule;
    }

    @Override // dagger.android.AndroidInjector
    public final void inject(Object webViewFragment2) {
        // The cast checks that the target is a WebViewFragment2, whose fields are set through its
        // WebFragment type.
        WebFragment webViewFragment22 = (WebViewFragment2) webViewFragment2;
        AppComponent appComponent = this.component;
        webViewFragment22.analyticsManager = appComponent.analyticsTracker.get();
        webViewFragment22.firebaseAnalyticsManager = appComponent.firebaseTracker.get();
        webViewFragment22.appsFlyerManager = appComponent.appsFlyerManager.get();
        // A new AppNavigator per fragment, built on the startup consent activity with a fresh
        // endpoint request and four app-wide bindings.
        webViewFragment22.navigator = new AppNavigator(this.module.startupConsentActivity, AppComponent.newEndpointRequest(appComponent), appComponent.analyticsTracker.get(), appComponent.accountPreferences.get(), appComponent.appConfig.get(), appComponent.userSession.get());
        webViewFragment22.viewModelFactory = AppComponent.buildInjectorMap(appComponent);
        AppComponent.newEndpointRequest(appComponent);
        webViewFragment22.endpoint = appComponent.endpoint.get();
        webViewFragment22.featureFlagsConfiguration = appComponent.appConfig.get();
        // Each fragment gets its own WebCallbackInvoker, built from the gson and account
        // preferences bindings.
        webViewFragment22.jsCallbackBroker = new WebCallbackInvoker(appComponent.gson.get(), appComponent.accountPreferences.get());
        webViewFragment22.apiParameter = appComponent.apiParameter.get();
        webViewFragment22.networkStateObserver = appComponent.networkStateMonitor.get();
        webViewFragment22.userAgentProvider = appComponent.userAgentProvider.get();
        // The paymentHelper field is filled from the user session binding.
        webViewFragment22.paymentHelper = appComponent.userSession.get();
        webViewFragment22.gson = appComponent.gson.get();
        webViewFragment22.searchDataManager = appComponent.searchDataManager.get();
    }
}
