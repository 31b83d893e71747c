/*
 * Factory that builds the ProductListFragment injector from the app component and the held
 * ProductSearchComponent; the fragment is only checked, not passed on.
 */
package app.injection;

import dagger.android.AndroidInjector;
import productlist.ProductListFragment;

public final class PaymentInjectorFactory implements AndroidInjector.Factory<ProductListFragment> {
    public final AppComponent component;
    public final ProductSearchComponent module;

    public PaymentInjectorFactory(AppComponent appComponent, ProductSearchComponent productSearchComponent) {
        this.component = appComponent;
        this.module = productSearchComponent;
    }

    @Override
    public AndroidInjector<ProductListFragment> create(ProductListFragment productListFragment) {
        // A null fragment throws NullPointerException; otherwise each call returns a new
        // ProductListFragmentInjector.
        if (productListFragment != null) {
            return new ProductListFragmentInjector(component, module);
        }
        throw new NullPointerException();
    }
}
