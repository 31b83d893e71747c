/*
 * Fills a ProductListCartBadgeFragment's navigator, analytics managers and view-model factory. The
 * navigator comes from the HomeActivityComponent, and the rest come from the AppComponent.
 */
package app.injection;

import productlist.ProductListCartBadgeFragment;
import dagger.android.AndroidInjector;

public final class ProductListCartBadgeMembersInjector implements AndroidInjector {

    public final AppComponent component;
    public final HomeActivityComponent module;

    public ProductListCartBadgeMembersInjector(AppComponent paramAppComponent, HomeActivityComponent paramHomeActivityComponent) {
        this.component = paramAppComponent;
        this.module = paramHomeActivityComponent;
    }

    @Override
    public final void inject(Object object) {
        ProductListCartBadgeFragment fragment = (ProductListCartBadgeFragment)object;
        // The navigator is the only dependency taken from the activity-level component, so it
        // reflects whichever HomeActivityComponent this injector was built with.
        fragment.navigator = this.module.createNavigator();
        fragment.analyticsManager = this.component.analyticsManager.get();
        fragment.firebaseAnalyticsManager = this.component.firebaseAnalyticsManager.get();
        fragment.viewModelFactory = AppComponent.buildInjectorMap(this.component);
    }
}
