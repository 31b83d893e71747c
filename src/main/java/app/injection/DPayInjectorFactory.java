/*
 * Factory that builds the WishlistFragment2 injector from the app component and the held
 * DeepLinkActivityInjector; the fragment is only checked, not passed on.
 */
package app.injection;

import app.wishlist.WishlistFragment2;
import dagger.android.AndroidInjector;

public final class DPayInjectorFactory implements AndroidInjector.Factory<WishlistFragment2> {
    public final AppComponent component;
    public final DeepLinkActivityInjector module;

    public DPayInjectorFactory(AppComponent appComponent, DeepLinkActivityInjector deepLinkActivityInjector) {
        this.component = appComponent;
        this.module = deepLinkActivityInjector;
    }

    @Override
    public AndroidInjector<WishlistFragment2> create(WishlistFragment2 wishlistFragment2) {
        // A null fragment throws NullPointerException; otherwise each call returns a new
        // WishlistFragmentInjector.
        if (wishlistFragment2 != null) {
            return new WishlistFragmentInjector(component, module);
        }
        throw new NullPointerException();
    }
}
