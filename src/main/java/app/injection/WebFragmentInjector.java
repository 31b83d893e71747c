/*
 * Fills a WebFragment's many fields. Analytics, endpoint, feature flags, API parameter, network
 * state, user agent, payment helper, Gson and search data come from AppComponent providers. The
 * navigator comes from the ProductActivitySubcomponent, and a new WebCallbackInvoker is built from
 * Gson and account preferences. Each inject call fetches every value anew.
 */
package app.injection;

import app.config2.WebCallbackInvoker;
import app.webview.WebFragment;
import app.webview.WebViewFragment2;
import dagger.android.AndroidInjector;

public final class WebFragmentInjector implements AndroidInjector {
    public final AppComponent component;
    public final ProductActivitySubcomponent dependency;

    public WebFragmentInjector(AppComponent component, ProductActivitySubcomponent dependency) {
        this.component = component;
        this.dependency = dependency;
    }

    @Override
    public final void inject(Object object) {
        // The object must be a WebViewFragment2 or the cast throws ClassCastException; fields are
        // then assigned through the WebFragment type.
        WebFragment target = (WebViewFragment2)object;
        target.analyticsManager = this.component.analyticsManager.get();
        target.firebaseAnalyticsManager = this.component.firebaseAnalyticsManager.get();
        target.appsFlyerManager = this.component.appsFlyerManager.get();
        // buildSessionDependencies runs per injection, so each fragment gets the value from its
        // own call.
        target.navigator = this.dependency.buildSessionDependencies();
        target.viewModelFactory = AppComponent.buildInjectorMap(this.component);
        // Runs AppComponent.newEndpointRequest without keeping its result; the endpoint field is
        // set from the provider on the next line.
        AppComponent.newEndpointRequest(this.component);
        target.endpoint = this.component.endpoint.get();
        target.featureFlagsConfiguration = this.component.featureFlagsConfiguration.get();
        // A new WebCallbackInvoker per fragment, made from the Gson and account-preferences
        // provider values.
        target.jsCallbackBroker = new WebCallbackInvoker(this.component.gson.get(), this.component.accountPreferences.get());
        target.apiParameter = this.component.apiParameter.get();
        target.networkStateObserver = this.component.networkStateMonitor.get();
        target.userAgentProvider = this.component.userAgentProvider.get();
        target.paymentHelper = this.component.paymentHelper.get();
        // gson.get() is called again here, separately from the call that built the callback
        // invoker.
        target.gson = this.component.gson.get();
        target.searchDataManager = this.component.searchDataManager.get();
    }
}
