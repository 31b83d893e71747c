/*
 * Injects a ProductListTabFragment with a navigator from the product activity subcomponent and
 * seven values from the app component: both analytics managers, the view-model factory, network
 * monitor, feature flags, endpoint and filter manager.
 */
package app.injection;

import dagger.android.AndroidInjector;
import productlist.ProductListTabFragment;

public final class PaymentFragmentInjector implements AndroidInjector {
    public final AppComponent component;
    public final ProductActivitySubcomponent module;

    public PaymentFragmentInjector(AppComponent component, ProductActivitySubcomponent module) {
        this.component = component;
        this.module = module;
    }

    @Override
    public final void inject(Object obj) {
        ProductListTabFragment report = (ProductListTabFragment) obj;
        report.navigator = module.buildSessionDependencies();

        AppComponent parent = component;

        report.analyticsManager = parent.analyticsManager.get();
        report.firebaseAnalyticsManager = parent.firebaseAnalyticsManager.get();
        report.viewModelFactory = AppComponent.buildInjectorMap(parent);
        report.networkStateObserver = parent.networkStateMonitor.get();
        report.featureFlagsConfiguration = parent.featureFlagsConfiguration.get();
        report.endpoint = parent.endpoint.get();
        // The filterManager field is filled from checkoutViewModelProvider, so the field name and
        // the provider name do not match.
        report.filterManager = parent.checkoutViewModelProvider.get();
    }
}
