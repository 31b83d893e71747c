/*
 * Fills a WishlistFragment under the home activity. The navigator comes from the home activity
 * component, and analytics, Firebase analytics and the view-model factory come from the app
 * component.
 */
package app.injection;

import app.cart.badge.CartBadgeFragment;
import app.wishlist.WishlistFragment;
import dagger.android.AndroidInjector;

public final class HomeWishlistFragmentInjector implements AndroidInjector {
    public final AppComponent component;
    public final HomeActivityComponent dependency;

    public HomeWishlistFragmentInjector(AppComponent component, HomeActivityComponent dependency) {
        this.component = component;
        this.dependency = dependency;
    }

    @Override
    public final void inject(Object object) {
        // The variable is declared as CartBadgeFragment because the four fields written below are
        // reachable through that type. The cast still requires a WishlistFragment.
        CartBadgeFragment target = (WishlistFragment)object;
        target.navigator = this.dependency.createNavigator();
        target.analyticsManager = this.component.analyticsManager.get();
        target.firebaseAnalyticsManager = this.component.firebaseAnalyticsManager.get();
        target.viewModelFactory = AppComponent.buildInjectorMap(this.component);
    }
}
