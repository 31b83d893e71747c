/*
 * Fills the web dependencies of a WebViewFragment shown under the product search component:
 * analytics, navigator, view model factory, endpoint, feature flags, a WebCallbackInvoker, API
 * parameters, network and user agent sources, payment helper, Gson and search data.
 * ViewModelInjectorFactory creates it, and ProfileMembersInjector2 does the same work with a
 * navigator from the product activity instead.
 */
package app.injection;

import app.config2.WebCallbackInvoker;
import app.webview.WebFragment;
import app.webview.WebViewFragment;

public final class OrderMembersInjector implements dagger.android.AndroidInjector {
    public final AppComponent appComponent;
    public final ProductSearchComponent module;

    public OrderMembersInjector(AppComponent appComponent, ProductSearchComponent productSearchComponent) {
        this.appComponent = appComponent;
        this.module = productSearchComponent;
    }

    @Override
    public final void inject(Object o) {
        // The object must be a WebViewFragment, yet fields are assigned through the WebFragment
        // type it is held as.
        WebFragment webFragment = (WebViewFragment) o;
        webFragment.analyticsManager = this.appComponent.analyticsManager.get();
        webFragment.firebaseAnalyticsManager = this.appComponent.firebaseAnalyticsManager.get();
        webFragment.appsFlyerManager = this.appComponent.appsFlyerManager.get();
        webFragment.navigator = this.module.createStoreDependencies();
        webFragment.viewModelFactory = AppComponent.provideViewModelFactory(this.appComponent);
        // Anything this returns is discarded; it runs after the view model factory is set and
        // before the endpoint is read.
        AppComponent.initializeDependencies(this.appComponent);
        webFragment.endpoint = this.appComponent.endpoint.get();
        webFragment.featureFlagsConfiguration = this.appComponent.featureFlagsConfiguration.get();
        // gson is looked up here for the invoker and again below for the fragment's own field;
        // whether both lookups return one instance depends on that provider's scope.
        webFragment.jsCallbackBroker = new WebCallbackInvoker(this.appComponent.gson.get(), this.appComponent.accountPreferences.get());
        webFragment.apiParameter = this.appComponent.apiParameter.get();
        webFragment.networkStateObserver = this.appComponent.networkStateObserver.get();
        webFragment.userAgentProvider = this.appComponent.userAgentProvider.get();
        webFragment.paymentHelper = this.appComponent.paymentHelper.get();
        webFragment.gson = this.appComponent.gson.get();
        webFragment.searchDataManager = this.appComponent.searchDataManager.get();
    }
}
