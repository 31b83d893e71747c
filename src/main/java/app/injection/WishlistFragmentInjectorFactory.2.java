package app.injection;

import app.wishlist.WishlistFragment;
import dagger.android.AndroidInjector;

public final class WishlistFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;
    public final DeepLinkActivityInjector module;

    public WishlistFragmentInjectorFactory(AppComponent appComponent, DeepLinkActivityInjector deepLinkActivityInjector) {
        this.component = appComponent;
        this.module = deepLinkActivityInjector;
    }

    /**
     * Rejects null or non-WishlistFragment input up front. The injector keeps the deep-link
     * component, which supplies the fragment's navigator.
     */
    @Override
    public final AndroidInjector create(Object obj) {
        ((WishlistFragment) obj).getClass();
        return new WishlistFragmentInjector(this.component, this.module);
    }
}
