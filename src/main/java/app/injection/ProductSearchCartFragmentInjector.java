/*
 * Members injector for SearchFilterFragment under the product search activity: the navigator comes
 * from the search component's store dependencies, and the remaining fields come from app-component
 * providers.
 */
package app.injection;

import dagger.android.AndroidInjector;
import app.search.filter.SearchFilterFragment;

public final class ProductSearchCartFragmentInjector implements AndroidInjector {
    public final AppComponent component;
    public final ProductSearchComponent productSearchComponent;

    public ProductSearchCartFragmentInjector(AppComponent appComponent, ProductSearchComponent productSearchComponent) {
        this.component = appComponent;
        this.productSearchComponent = productSearchComponent;
    }

    @Override
    public final void inject(Object obj) {
        // The cast throws ClassCastException for any other type; a null target fails at the next
        // field write.
        SearchFilterFragment report = (SearchFilterFragment) obj;
        // The navigator is built by the activity-level search component, so it is tied to that
        // activity.
        report.navigator = productSearchComponent.createStoreDependencies();

        AppComponent parent = component;

        report.viewModelFactory = AppComponent.buildInjectorMap(parent);
        report.regionPreferences = parent.regionPreferences.get();
        report.featureFlagsHolder = parent.networkStateMonitor.get();
        report.firebaseAnalyticsManager = parent.firebaseAnalyticsManager.get();
        report.featureFlagsConfiguration = parent.featureFlagsConfiguration.get();
    }
}
