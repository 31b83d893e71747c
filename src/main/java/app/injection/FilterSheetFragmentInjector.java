/*
 * Sets a FilterSheetFragment's view-model factory map and network-state observer, both from the
 * AppComponent alone. The map is built anew per inject call.
 */
package app.injection;

import dagger.android.AndroidInjector;
import app.dravovex.FilterSheetFragment;

public final class FilterSheetFragmentInjector implements AndroidInjector {
    public final AppComponent appComponent;

    public FilterSheetFragmentInjector(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final void inject(Object obj) {
        FilterSheetFragment filterSheetFragment = (FilterSheetFragment) obj;
        AppComponent appComponent = this.appComponent;
        filterSheetFragment.viewModelFactory = AppComponent.buildInjectorMap(appComponent);
        // The observer comes from the AppComponent's networkStateObserver provider, which the
        // coupon, member and store-selection injectors also use.
        filterSheetFragment.networkStateObserver = appComponent.networkStateObserver.get();
    }
}
