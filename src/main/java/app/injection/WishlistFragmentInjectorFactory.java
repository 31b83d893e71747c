/*
 * Checks that its argument is a non-null WishlistFragment, then returns a new
 * HomeWishlistFragmentInjector built from the stored component and HomeActivityComponent.
 */
package app.injection;

import app.wishlist.WishlistFragment;
import dagger.android.AndroidInjector;

public final class WishlistFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;
    public final HomeActivityComponent dependency;

    public WishlistFragmentInjectorFactory(AppComponent component, HomeActivityComponent dependency) {
        this.component = component;
        this.dependency = dependency;
    }

    @Override
    public final AndroidInjector create(Object object) {
        ((WishlistFragment) object).getClass();
        // The fragment is not forwarded; each create call yields a separate injector sharing the
        // same two dependencies.
        return new HomeWishlistFragmentInjector(this.component, this.dependency);
    }
}
