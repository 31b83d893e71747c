/*
 * Fills the dependency fields of a WebViewFragment2 through its WebFragment type. The navigator
 * comes from the HomeActivityComponent, a WebCallbackInvoker is built here, and the remaining
 * fields come from AppComponent providers.
 */
package app.injection;

import app.config2.WebCallbackInvoker;
import app.webview.WebFragment;
import app.webview.WebViewFragment2;
import dagger.android.AndroidInjector;

public final class WebViewFragment2MembersInjector implements AndroidInjector {

    public final AppComponent component;
    public final HomeActivityComponent module;

    public WebViewFragment2MembersInjector(AppComponent paramAppComponent, HomeActivityComponent paramHomeActivityComponent) {
        this.component = paramAppComponent;
        this.module = paramHomeActivityComponent;
    }

    @Override
    public final void inject(Object target) {
        // Because the fragment is held as a WebFragment, every field set below is reachable
        // through that type. A target that is not a WebViewFragment2 throws ClassCastException.
        WebFragment fragment = (WebViewFragment2)target;
        fragment.analyticsManager = this.component.analyticsManager.get();
        fragment.firebaseAnalyticsManager = this.component.firebaseAnalyticsManager.get();
        fragment.appsFlyerManager = this.component.appsFlyerManager.get();
        fragment.navigator = this.module.createNavigator();
        fragment.viewModelFactory = AppComponent.buildInjectorMap(this.component);
        AppComponent.newEndpointRequest(this.component);
        fragment.endpoint = this.component.endpoint.get();
        fragment.featureFlagsConfiguration = this.component.featureFlagsConfiguration.get();
        // The WebCallbackInvoker is built fresh on each injection from gson and
        // accountPreferences. gson.get() is called again below for the fragment's own gson field.
        fragment.jsCallbackBroker = new WebCallbackInvoker(this.component.gson.get(), this.component.accountPreferences.get());
        fragment.apiParameter = this.component.apiParameter.get();
        fragment.networkStateObserver = this.component.networkStateObserver.get();
        fragment.userAgentProvider = this.component.userAgentProvider.get();
        fragment.paymentHelper = this.component.paymentHelper.get();
        fragment.gson = this.component.gson.get();
        fragment.searchDataManager = this.component.searchDataManager.get();
    }
}
