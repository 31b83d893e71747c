/*
 * Fills a ProductFragment's dependencies: the navigator from the ProductActivitySubcomponent and
 * most other fields from AppComponent providers, in the order written.
 */
package app.injection;

import app.config2.AppConfigBase;
import app.config2.ThrottledStateSource;
import dagger.android.AndroidInjector;
import app.product3.ProductFragment;

public final class ProductFragmentMembersInjector implements AndroidInjector {

    public final AppComponent appComponent;
    public final ProductActivitySubcomponent productActivitySubcomponent;

    public ProductFragmentMembersInjector(AppComponent appComponent, ProductActivitySubcomponent productActivitySubcomponent) {
        this.appComponent = appComponent;
        this.productActivitySubcomponent = productActivitySubcomponent;
    }

    @Override
    public final void inject(Object target2) {
        // A target of any other class fails here with ClassCastException before any field is
        // assigned.
        ProductFragment target = (ProductFragment) target2;
        // The navigator is built by the activity subcomponent on each injection, before
        // any app-wide field is set.
        target.navigator = productActivitySubcomponent.buildSessionDependencies();
        final AppComponent appComponent = this.appComponent;

        target.analyticsManager = appComponent.analyticsManager.get();
        target.firebaseAnalyticsManager = appComponent.firebaseAnalyticsManager.get();
        target.viewModelFactory = AppComponent.injectorMap(appComponent);
        // This value is fetched into a local; the field on the next line gets its own call to the
        // same provider.
        AppConfigBase featureFlagsConfiguration = appComponent.featureFlagsConfiguration.get();
        target.featureFlagsConfiguration = appComponent.featureFlagsConfiguration.get();
        target.appsFlyerManager = appComponent.appsFlyerManager.get();
        target.networkStateObserver = appComponent.networkStateObserver.get();
        // Constructed directly rather than taken from a provider, so each injected fragment gets
        // its own instance.
        target.doubleClickPreventer = new ThrottledStateSource();
        target.videoOkHttpClient = appComponent.cmsListStore.get();
        target.endpoint = appComponent.endpoint.get();
    }
}
