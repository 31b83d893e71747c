/*
 * Each create() call returns a new HomeProductListFragmentMembersInjector for a
 * ProductListFragment target, built from the held AppComponent and HomeActivityComponent.
 */
package app.injection;

import dagger.android.AndroidInjector;
import productlist.ProductListFragment;

public final class ProductListSubcomponentFactory implements AndroidInjector.Factory {

    public final AppComponent component;
    public final HomeActivityComponent module;

    public ProductListSubcomponentFactory(AppComponent component, HomeActivityComponent module) {
        this.component = component;
        this.module = module;
    }

    @Override
    public final AndroidInjector create(Object target) {
        // A target of another type throws ClassCastException here, before the injector is built.
        ProductListFragment listFragment = (ProductListFragment)target;
        return new HomeProductListFragmentMembersInjector(component, module);
    }
}
