/*
 * Fills every injected field of a WebViewFragment shown under the personalized-store activity. The
 * navigator is built around the subcomponent's activity, the JavaScript callback broker is built
 * from gson and account preferences, and each other field comes straight from an app-component
 * provider.
 */
package app.injection;

import app.config2.WebCallbackInvoker;
import app.navigation.AppNavigator;
import app.webview.WebViewFragment;
import dagger.android.AndroidInjector;

public final class PersonalizedStoreWebViewFragmentMembersInjector implements AndroidInjector<WebViewFragment> {
    public final AppComponent appComponent;
    public final PersonalizedStoreActivitySubcomponent subcomponent;

    public PersonalizedStoreWebViewFragmentMembersInjector(AppComponent appComponent, PersonalizedStoreActivitySubcomponent subcomponent) {
        this.appComponent = appComponent;
        this.subcomponent = subcomponent;
    }

    @Override
    public final void inject(WebViewFragment instance) {
        // Analytics, gson, account preferences, feature flags and payment helper are each fetched
        // twice, once for a fragment field and once for a helper. The fragment and the helper
        // share one instance only if that provider is scoped.
        instance.analyticsManager = this.appComponent.analyticsManager.get();
        instance.firebaseAnalyticsManager = this.appComponent.firebaseAnalyticsManager.get();
        instance.appsFlyerManager = this.appComponent.appsFlyerManager.get();
        // A new navigator per injection binds the fragment to the activity that owns this
        // subcomponent.
        instance.navigator = new AppNavigator(
    subcomponent.activity,
    AppComponent.newEndpointRequest(appComponent),
    this.appComponent.analyticsManager.get(),
    this.appComponent.accountPreferences.get(),
    this.appComponent.featureFlagsConfiguration.get(),
    this.appComponent.paymentHelper.get()
);
        // buildInjectorMap is a static helper that takes the component as its argument.
        instance.viewModelFactory = AppComponent.buildInjectorMap(appComponent);
        // result is not used
        AppComponent.newEndpointRequest(appComponent);
        instance.endpoint = this.appComponent.endpoint.get();
        instance.featureFlagsConfiguration = this.appComponent.featureFlagsConfiguration.get();
        // The broker is built here from two provider values rather than taken from a provider.
        instance.jsCallbackBroker = new WebCallbackInvoker(this.appComponent.gson.get(), this.appComponent.accountPreferences.get());
        instance.apiParameter = this.appComponent.apiParameter.get();
        instance.networkStateObserver = this.appComponent.networkStateObserver.get();
        instance.userAgentProvider = this.appComponent.userAgentProvider.get();
        instance.paymentHelper = this.appComponent.paymentHelper.get();
        instance.gson = this.appComponent.gson.get();
        instance.searchDataManager = this.appComponent.searchDataManager.get();
    }
}
