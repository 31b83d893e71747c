/*
 * Fills the injectable fields of a WebViewFragment2 through its WebFragment type. The navigator
 * comes from the ProductSearchComponent's createStoreDependencies. The JavaScript callback broker
 * is a new WebCallbackInvoker built from Gson and account preferences. The other fields are read
 * from the app component's providers.
 */
package app.injection;

import app.config2.WebCallbackInvoker;
import app.webview.WebFragment;
import app.webview.WebViewFragment2;
import dagger.android.AndroidInjector;

public final class DialogMembersInjector implements AndroidInjector {
    public final AppComponent component;

    public final ProductSearchComponent sessionProvider;

    public DialogMembersInjector(AppComponent component,
            ProductSearchComponent sessionProvider) {
        this.component = component;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final void inject(Object instance) {
        // The cast requires a WebViewFragment2; any other instance throws ClassCastException
        // before a field is set.
        WebFragment target = (WebViewFragment2) instance;
        target.analyticsManager = component.analyticsManager.get();
        target.firebaseAnalyticsManager = component.firebaseAnalyticsManager.get();
        target.appsFlyerManager = component.appsFlyerManager.get();
        target.navigator = sessionProvider.createStoreDependencies();
        target.viewModelFactory = AppComponent.buildInjectorMap(component);
        // Return value is not used.
        AppComponent.createDependencies(component);
        target.endpoint = component.endpoint.get();
        target.featureFlagsConfiguration = component.featureFlagsConfiguration.get();
        // A new WebCallbackInvoker is made for each injected fragment. Its Gson comes from a
        // separate get() call than the one that fills the gson field below.
        target.jsCallbackBroker = new WebCallbackInvoker(component.gson.get(), component.accountPreferences.get());
        target.apiParameter = component.apiParameter.get();
        target.networkStateObserver = component.featureFlagsHolder.get();
        target.userAgentProvider = component.userAgentProvider.get();
        target.paymentHelper = component.paymentHelperProvider.get();
        target.gson = component.gson.get();
        target.searchDataManager = component.searchDataManager.get();
    }
}
