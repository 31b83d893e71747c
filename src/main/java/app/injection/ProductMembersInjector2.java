/*
 * Injects a CategorySearchFragment. The view-model factory, feature flags, endpoint and Firebase
 * analytics manager come from the app component, and the navigator is a new AppNavigator from the
 * ProductSearchComponent.
 */
package app.injection;

import category.search.CategorySearchFragment;
import dagger.android.AndroidInjector;

public final class ProductMembersInjector2 implements AndroidInjector {
    public final AppComponent component;
    public final ProductSearchComponent module;

    public ProductMembersInjector2(AppComponent appComponent, ProductSearchComponent productSearchComponent) {
        this.component = appComponent;
        this.module = productSearchComponent;
    }

    @Override
    public final void inject(Object obj) {
        final CategorySearchFragment categorySearchFragment = (CategorySearchFragment) obj;
        categorySearchFragment.viewModelFactory = AppComponent.buildInjectorMap(this.component);
        // createStoreDependencies builds a fresh AppNavigator bound to the search activity on each
        // call, so each injected fragment gets its own.
        categorySearchFragment.navigator = this.module.createStoreDependencies();
        categorySearchFragment.featureFlagsConfiguration = this.component.featureFlagsConfigurationProvider.get();
        categorySearchFragment.endpoint = this.component.endpointProvider.get();
        categorySearchFragment.firebaseAnalyticsManager = this.component.firebaseAnalyticsManagerProvider.get();
    }
}
