/*
 * Fills a WebViewFragment2 in the review list flow. The trackers, endpoint, configuration,
 * callback broker, API parameter, network, user agent, session, gson and search bindings come from
 * app-wide providers.
 */
package app.injection;

import app.config2.WebCallbackInvoker;
import app.navigation.AppNavigator;
import app.webview.WebFragment;
import app.webview.WebViewFragment2;
import dagger.android.AndroidInjector;

/**
 * Fills the dependency fields of a WebViewFragment2 from app-wide bindings, plus the activity held
 * by the given ReviewListSubcomponent.
 */
public final class ReviewActivityMembersInjector implements AndroidInjector {
    public final AppComponent component;

    public final ReviewListSubcomponent module;

    /**
     * The subcomponent is stored only for its activity, which the navigator is built on.
     */
    public ReviewActivityMembersInjector(AppComponent appComponent, ReviewListSubcomponent reviewActivityComponent) {
        this.component = appComponent;
        this.module = reviewActivityComponent;
    }

    @Override // dagger.android.AndroidInjector
    public final void inject(Object webViewFragment2) {
        // The cast checks that the target is a WebViewFragment2, and the fields are set through
        // its WebFragment type.
        WebFragment webViewFragment22 = (WebViewFragment2) webViewFragment2;
        AppComponent appComponent = this.component;
        webViewFragment22.analyticsManager = appComponent.analyticsTracker.get();
        webViewFragment22.firebaseAnalyticsManager = appComponent.firebaseTracker.get();
        webViewFragment22.appsFlyerManager = appComponent.appsFlyerManager.get();
        // A new AppNavigator per fragment, bound to the review subcomponent's activity, with a
        // fresh endpoint request and four app-wide bindings passed in constructor order.
        webViewFragment22.navigator = new AppNavigator(this.module.activity, AppComponent.newEndpointRequest(appComponent), appComponent.analyticsTracker.get(), appComponent.accountPreferences.get(), appComponent.appConfig.get(), appComponent.userSession.get());
        webViewFragment22.viewModelFactory = AppComponent.buildInjectorMap(appComponent);
        AppComponent.newEndpointRequest(appComponent);
        webViewFragment22.endpoint = appComponent.endpoint.get();
        webViewFragment22.featureFlagsConfiguration = appComponent.appConfig.get();
        // A new WebCallbackInvoker per fragment, made from the gson and account preferences
        // bindings.
        webViewFragment22.jsCallbackBroker = new WebCallbackInvoker(appComponent.gson.get(), appComponent.accountPreferences.get());
        webViewFragment22.apiParameter = appComponent.apiParameter.get();
        webViewFragment22.networkStateObserver = appComponent.networkStateMonitor.get();
        webViewFragment22.userAgentProvider = appComponent.userAgentProvider.get();
        // The paymentHelper field receives the user session binding.
        webViewFragment22.paymentHelper = appComponent.userSession.get();
        webViewFragment22.gson = appComponent.gson.get();
        // The search data manager is the last field assigned.
        webViewFragment22.searchDataManager = appComponent.searchDataManager.get();
    }
}
