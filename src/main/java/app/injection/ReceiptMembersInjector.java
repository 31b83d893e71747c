/*
 * Fills a SearchFilterDialogFragment shown under the product search component: a navigator from
 * that component, plus view model factory, region preferences and network observer from the app
 * component. ScreenInjectorFactory creates it.
 */
package app.injection;

import app.search.filter.SearchFilterDialogFragment;

public final class ReceiptMembersInjector implements dagger.android.AndroidInjector {
    public final AppComponent appComponent;
    public final ProductSearchComponent module;

    public ReceiptMembersInjector(AppComponent appComponent, ProductSearchComponent productSearchComponent) {
        this.appComponent = appComponent;
        this.module = productSearchComponent;
    }

    @Override
    public final void inject(Object o) {
        // Throws ClassCastException for other types before any field is set.
        SearchFilterDialogFragment searchFilterDialogFragment = (SearchFilterDialogFragment) o;
        // The navigator is built anew by createStoreDependencies on each injection.
        searchFilterDialogFragment.navigator = this.module.createStoreDependencies();
        searchFilterDialogFragment.viewModelFactory = AppComponent.provideViewModelFactory(this.appComponent);
        searchFilterDialogFragment.regionPreferences = this.appComponent.regionPreferences.get();
        searchFilterDialogFragment.networkStateObserver = this.appComponent.networkStateObserver.get();
    }
}
