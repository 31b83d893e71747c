/*
 * Builds a DeepLinkProductListFragmentInjector for a ProductListFragment, passing on the app
 * component and DeepLinkActivityInjector it holds; create rejects other types at the cast and null
 * at getClass() before building anything.
 */
package app.injection;

import dagger.android.AndroidInjector;
import productlist.ProductListFragment;

public final class DeepLinkProductListFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;
    public final DeepLinkActivityInjector module;

    public DeepLinkProductListFragmentInjectorFactory(AppComponent appComponent, DeepLinkActivityInjector deepLinkActivityInjector) {
        this.component = appComponent;
        this.module = deepLinkActivityInjector;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ((ProductListFragment) obj).getClass();
        return new DeepLinkProductListFragmentInjector(this.component, this.module);
    }
}
