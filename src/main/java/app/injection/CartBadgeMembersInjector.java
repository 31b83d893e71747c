/*
 * Fills a CartBadgeFragment's navigator, analytics managers and view-model factory. The app-wide
 * objects come from the AppComponent, and the activity comes from the
 * PersonalizedStoreActivitySubcomponent.
 */
package app.injection;

import app.cart.badge.CartBadgeFragment;
import app.navigation.AppNavigator;
import dagger.android.AndroidInjector;

public final class CartBadgeMembersInjector implements AndroidInjector {

    public final AppComponent component;
    public final PersonalizedStoreActivitySubcomponent module;

    public CartBadgeMembersInjector(AppComponent paramAppComponent, PersonalizedStoreActivitySubcomponent paramPersonalizedStoreActivitySubcomponent) {
        this.component = paramAppComponent;
        this.module = paramPersonalizedStoreActivitySubcomponent;
    }

    @Override
    public final void inject(Object target) {
        CartBadgeFragment cartBadgeFragment = (CartBadgeFragment) target;
        // A new AppNavigator is built on each injection from the subcomponent's activity, a fresh
        // endpoint request and four AppComponent-provided objects, so the navigator is bound to
        // that activity instead of being shared.
        cartBadgeFragment.navigator = new AppNavigator(module.activity, AppComponent.newEndpointRequest(this.component), this.component.analyticsManager.get(), this.component.accountPreferences.get(), this.component.featureFlagsConfiguration.get(), this.component.paymentHelper.get());
        cartBadgeFragment.analyticsManager = this.component.analyticsManager.get();
        cartBadgeFragment.firebaseAnalyticsManager = this.component.firebaseAnalyticsManager.get();
        cartBadgeFragment.viewModelFactory = AppComponent.buildInjectorMap(this.component);
    }
}
