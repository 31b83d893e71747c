/*
 * Creates a new DeepLinkWishlistFragmentInjector on every create call. Each injector is given the
 * app component and deep-link activity injector stored by the constructor.
 */
package app.injection;

import app.wishlist.WishlistFragment;
import dagger.android.AndroidInjector;

public final class DeepLinkWishlistFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;
    public final DeepLinkActivityInjector module;

    public DeepLinkWishlistFragmentInjectorFactory(AppComponent appComponent, DeepLinkActivityInjector deepLinkActivityInjector) {
        this.component = appComponent;
        this.module = deepLinkActivityInjector;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ((WishlistFragment) obj).getClass();
        // Reached only after the argument has been checked to be a non-null WishlistFragment; any
        // other value throws before an injector is built.
        return new DeepLinkWishlistFragmentInjector(this.component, this.module);
    }
}
