/*
 * Sets the injectable fields of a ProductListTabFragment. The navigator is created by the
 * ProductSearchComponent's createStoreDependencies, and the view-model factory is built from the
 * app component on each call. The remaining fields are read from the app component's providers.
 */
package app.injection;

import dagger.android.AndroidInjector;
import productlist.ProductListTabFragment;

public final class ScreenMembersInjector implements AndroidInjector {
    public final AppComponent component;

    public final ProductSearchComponent sessionProvider;

    public ScreenMembersInjector(AppComponent component,
            ProductSearchComponent sessionProvider) {
        this.component = component;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final void inject(Object instance) {
        // Any instance that is not a ProductListTabFragment throws ClassCastException here, so no
        // field is assigned.
        ProductListTabFragment target = (ProductListTabFragment) instance;
        target.navigator = sessionProvider.createStoreDependencies();
        target.analyticsManager = component.analyticsManager.get();
        target.firebaseAnalyticsManager = component.firebaseAnalyticsManager.get();
        target.viewModelFactory = AppComponent.buildInjectorMap(component);
        target.networkStateObserver = component.featureFlagsHolder.get();
        target.featureFlagsConfiguration = component.featureFlagsConfiguration.get();
        target.endpoint = component.endpoint.get();
        target.filterManager = component.checkoutViewModelProvider.get();
    }
}
