/*
 * Acts as the AndroidInjector.Factory for ProductListTabFragment in product search. Each create
 * call type-checks the target and returns a new injector.
 */
package app.injection;

import dagger.android.AndroidInjector;
import productlist.ProductListTabFragment;

/**
 * Passes the ProductSearchComponent on, together with the app component, to each new
 * ScreenMembersInjector.
 */
public final class ProductListTabFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public final ProductSearchComponent productSearchComponent;

    /**
     * The search component is stored so that each injector can draw on it as well as on the app
     * component.
     */
    public ProductListTabFragmentInjectorFactory(AppComponent appComponent, ProductSearchComponent productSearchComponent) {
        this.component = appComponent;
        this.productSearchComponent = productSearchComponent;
    }

    @Override // dagger.android.AndroidInjector.Factory
    public final AndroidInjector create(Object productListTabFragment) {
        ((ProductListTabFragment) productListTabFragment).getClass();
        // A new injector per fragment; both components are passed by reference.
        return new ScreenMembersInjector(this.component, this.productSearchComponent);
    }
}
