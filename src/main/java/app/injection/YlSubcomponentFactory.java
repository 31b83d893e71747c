/*
 * Creates the injector for a WishlistFragment2: create throws NullPointerException on a null
 * fragment, then returns a new HomeWishlistFragmentInjector2 built from the AppComponent and
 * HomeActivityComponent held here; each call yields a separate injector.
 */
package app.injection;

import app.wishlist.WishlistFragment2;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class YlSubcomponentFactory implements AndroidInjector.Factory<WishlistFragment2> {
    public final AppComponent component;
    public final HomeActivityComponent dependency;

    public YlSubcomponentFactory(AppComponent appComponent, HomeActivityComponent homeActivityComponent) {
        this.component = appComponent;
        this.dependency = homeActivityComponent;
    }

    @Override
    public AndroidInjector<WishlistFragment2> create(WishlistFragment2 wishlistFragment2) {
        Objects.requireNonNull(wishlistFragment2);
        return new HomeWishlistFragmentInjector2(this.component, this.dependency);
    }
}
