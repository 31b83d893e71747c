/*
 * Fills the dependency fields of a WebViewFragment2, reached through its WebFragment type, when
 * inject is called. App-wide objects come from the AppComponent's providers, while the navigator
 * is requested from the DeepLinkActivityInjector on every injection.
 */
package app.injection;

import app.config2.WebCallbackInvoker;
import dagger.android.AndroidInjector;
import app.webview.WebFragment;
import app.webview.WebViewFragment2;

public final class ActivityMembersInjector2 implements AndroidInjector {

    public final AppComponent appComponent;
    public final DeepLinkActivityInjector deepLinkActivityInjector;

    public ActivityMembersInjector2(AppComponent appComponent, DeepLinkActivityInjector deepLinkActivityInjector) {
        this.appComponent = appComponent;
        this.deepLinkActivityInjector = deepLinkActivityInjector;
    }

    @Override
    public final void inject(Object target2) {
        // A target of any other class fails the cast with ClassCastException before any field is
        // set.
        WebFragment target = (WebViewFragment2) target2;
        final AppComponent appComponent = this.appComponent;

        target.analyticsManager = appComponent.analyticsManager.get();
        target.firebaseAnalyticsManager = appComponent.firebaseAnalyticsManager.get();
        target.appsFlyerManager = appComponent.appsFlyerManager.get();
        target.navigator = deepLinkActivityInjector.createNavigator();
        target.viewModelFactory = AppComponent.injectorMap(appComponent);
        // Its return value is discarded; the endpoint field is read from the provider on the next
        // line instead.
        AppComponent.newEndpointRequest(appComponent);
        target.endpoint = appComponent.endpoint.get();
        target.featureFlagsConfiguration = appComponent.featureFlagsConfiguration.get();
        // A new invoker is built on every injection from the gson and accountPreferences
        // providers.
        target.jsCallbackBroker = new WebCallbackInvoker(appComponent.gson.get(), appComponent.accountPreferences.get());
        target.apiParameter = appComponent.apiParameter.get();
        target.networkStateObserver = appComponent.networkStateObserver.get();
        target.userAgentProvider = appComponent.userAgentProvider.get();
        target.paymentHelper = appComponent.paymentHelper.get();
        target.gson = appComponent.gson.get();
        target.searchDataManager = appComponent.searchDataManager.get();
    }
}
