/*
 * Gives a WebViewFragment shown under the product activity its web dependencies: analytics, a
 * navigator from buildSessionDependencies, view model factory, endpoint, feature flags, a
 * WebCallbackInvoker, API parameters, network and user agent sources, payment helper, Gson and
 * search data. PresenterInjectorFactory creates it; OrderMembersInjector differs only in where the
 * navigator comes from.
 */
package app.injection;

import app.config2.WebCallbackInvoker;
import app.webview.WebFragment;
import app.webview.WebViewFragment;

public final class ProfileMembersInjector2 implements dagger.android.AndroidInjector {
    public final AppComponent appComponent;
    public final ProductActivitySubcomponent component;

    public ProfileMembersInjector2(AppComponent appComponent, ProductActivitySubcomponent productActivitySubcomponent) {
        this.appComponent = appComponent;
        this.component = productActivitySubcomponent;
    }

    @Override
    public final void inject(Object o) {
        // The cast requires a WebViewFragment; assignments go through the WebFragment type the
        // variable is declared as.
        WebFragment webFragment = (WebViewFragment) o;
        webFragment.analyticsManager = this.appComponent.analyticsManager.get();
        webFragment.firebaseAnalyticsManager = this.appComponent.firebaseAnalyticsManager.get();
        webFragment.appsFlyerManager = this.appComponent.appsFlyerManager.get();
        webFragment.navigator = this.component.buildSessionDependencies();
        webFragment.viewModelFactory = AppComponent.provideViewModelFactory(this.appComponent);
        // Its result, if any, is discarded; the call sits between setting the view model factory
        // and reading the endpoint.
        AppComponent.initializeDependencies(this.appComponent);
        webFragment.endpoint = this.appComponent.endpoint.get();
        webFragment.featureFlagsConfiguration = this.appComponent.featureFlagsConfiguration.get();
        webFragment.jsCallbackBroker = new WebCallbackInvoker(this.appComponent.gson.get(), this.appComponent.accountPreferences.get());
        webFragment.apiParameter = this.appComponent.apiParameter.get();
        webFragment.networkStateObserver = this.appComponent.networkStateObserver.get();
        webFragment.userAgentProvider = this.appComponent.userAgentProvider.get();
        webFragment.paymentHelper = this.appComponent.paymentHelper.get();
        // A second gson lookup; whether it is the instance given to the invoker depends on that
        // provider's scope.
        webFragment.gson = this.appComponent.gson.get();
        webFragment.searchDataManager = this.appComponent.searchDataManager.get();
    }
}
