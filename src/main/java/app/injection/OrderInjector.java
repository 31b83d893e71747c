/*
 * Fills a CartBadgeFragment with a navigator from the product activity subcomponent's
 * buildSessionDependencies, and with a view-model factory and both analytics managers from the app
 * component.
 */
package app.injection;

import app.cart.badge.CartBadgeFragment;
import dagger.android.AndroidInjector;

public final class OrderInjector implements AndroidInjector {
    public final AppComponent component;
    public final ProductActivitySubcomponent module;

    public OrderInjector(AppComponent component, ProductActivitySubcomponent module) {
        this.component = component;
        this.module = module;
    }

    @Override
    public final void inject(Object obj) {
        CartBadgeFragment report = (CartBadgeFragment) obj;
        // buildSessionDependencies runs once per injection, and its result becomes the fragment's
        // navigator.
        report.navigator = module.buildSessionDependencies();

        AppComponent parent = component;

        report.viewModelFactory = AppComponent.buildInjectorMap(parent);
        report.analyticsManager = parent.analyticsManager.get();
        report.firebaseAnalyticsManager = parent.firebaseAnalyticsManager.get();
    }
}
