/*
 * Injects a WebViewFragment, through its WebFragment type, with the same set of fields as the
 * WebViewFragment2 injector, except that the navigator comes from the ActivityComponent's
 * buildDependencies. All other values are read from AppComponent providers in the order written.
 */
package app.injection;

import app.config2.WebCallbackInvoker;
import dagger.android.AndroidInjector;
import app.webview.WebFragment;
import app.webview.WebViewFragment;

public final class WebViewFragmentMembersInjector implements AndroidInjector {

    public final AppComponent appComponent;
    public final ActivityComponent activityComponent;

    public WebViewFragmentMembersInjector(AppComponent appComponent, ActivityComponent activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public final void inject(Object target2) {
        // The cast to WebViewFragment enforces the concrete type; a WebFragment of another
        // subclass fails with ClassCastException.
        WebFragment target = (WebViewFragment) target2;
        final AppComponent appComponent = this.appComponent;

        target.analyticsManager = appComponent.analyticsManager.get();
        target.firebaseAnalyticsManager = appComponent.firebaseAnalyticsManager.get();
        target.appsFlyerManager = appComponent.appsFlyerManager.get();
        target.navigator = activityComponent.buildDependencies();
        target.viewModelFactory = AppComponent.injectorMap(appComponent);
        // Its return value is discarded; the endpoint field is read from the provider on the next
        // line.
        AppComponent.newEndpointRequest(appComponent);
        target.endpoint = appComponent.endpoint.get();
        target.featureFlagsConfiguration = appComponent.featureFlagsConfiguration.get();
        // A new invoker is made on every injection from the gson and accountPreferences providers.
        target.jsCallbackBroker = new WebCallbackInvoker(appComponent.gson.get(), appComponent.accountPreferences.get());
        target.apiParameter = appComponent.apiParameter.get();
        target.networkStateObserver = appComponent.networkStateObserver.get();
        target.userAgentProvider = appComponent.userAgentProvider.get();
        target.paymentHelper = appComponent.paymentHelper.get();
        target.gson = appComponent.gson.get();
        target.searchDataManager = appComponent.searchDataManager.get();
    }
}
