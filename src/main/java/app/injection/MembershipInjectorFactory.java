/*
 * Factory that builds the ProductListTabFragment injector from the app component and the held
 * DeepLinkActivityInjector; the fragment is only checked, not passed on.
 */
package app.injection;

import dagger.android.AndroidInjector;
import productlist.ProductListTabFragment;

public final class MembershipInjectorFactory implements AndroidInjector.Factory<ProductListTabFragment> {
    public final AppComponent component;
    public final DeepLinkActivityInjector module;

    public MembershipInjectorFactory(AppComponent appComponent, DeepLinkActivityInjector deepLinkActivityInjector) {
        this.component = appComponent;
        this.module = deepLinkActivityInjector;
    }

    @Override
    public AndroidInjector<ProductListTabFragment> create(ProductListTabFragment productListTabFragment) {
        // A null fragment throws NullPointerException; otherwise each call returns a new
        // ProductListTabFragmentInjector.
        if (productListTabFragment != null) {
            return new ProductListTabFragmentInjector(component, module);
        }
        throw new NullPointerException();
    }
}
