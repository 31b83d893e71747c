/*
 * create accepts only a ProductListFragment, throwing ClassCastException for other types and
 * NullPointerException for null. The fragment itself is not passed to the injector, which receives
 * only the two components.
 */
package app.injection;

import dagger.android.AndroidInjector;
import productlist.ProductListFragment;

/**
 * Creates a ProductListFragmentInjector2 per fragment, sharing this factory's app and product
 * activity components.
 */
public final class ProductListFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;
    public final ProductActivitySubcomponent module;

    public ProductListFragmentInjectorFactory(AppComponent appComponent, ProductActivitySubcomponent productActivitySubcomponent) {
        this.appComponent = appComponent;
        this.module = productActivitySubcomponent;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ProductListFragment productListFragment = (ProductListFragment) obj;
        // getClass is the null check. A null fragment passes the cast but throws here.
        productListFragment.getClass();
        return new ProductListFragmentInjector2(this.appComponent, this.module);
    }
}
