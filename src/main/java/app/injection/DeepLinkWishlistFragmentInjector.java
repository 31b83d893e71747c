/*
 * Fills the injected fields of a WishlistFragment shown under the deep-link activity. The
 * navigator comes from the deep-link activity injector. Analytics, Firebase analytics and the
 * view-model factory come from the app component held since construction.
 */
package app.injection;

import app.cart.badge.CartBadgeFragment;
import app.wishlist.WishlistFragment;
import dagger.android.AndroidInjector;

public final class DeepLinkWishlistFragmentInjector implements AndroidInjector {
    public final AppComponent component;
    public final DeepLinkActivityInjector module;

    public DeepLinkWishlistFragmentInjector(AppComponent appComponent, DeepLinkActivityInjector deepLinkActivityInjector) {
        this.component = appComponent;
        this.module = deepLinkActivityInjector;
    }

    @Override
    public final void inject(Object obj) {
        // The injected fields are declared on the base fragment.
        CartBadgeFragment cartBadgeFragment = (WishlistFragment) obj;
        // The cast runs before this line, so an argument of the wrong type throws before
        // createNavigator() is ever called.
        cartBadgeFragment.navigator = this.module.createNavigator();
        AppComponent appComponent = this.component;
        cartBadgeFragment.analyticsManager = appComponent.analyticsManager.get();
        cartBadgeFragment.firebaseAnalyticsManager = appComponent.firebaseAnalyticsManager.get();
        // The static helper is called on every injection, and its result becomes this fragment's
        // view-model factory.
        cartBadgeFragment.viewModelFactory = AppComponent.buildInjectorMap(appComponent);
    }
}
