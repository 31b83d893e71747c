/*
 * Creates the injector for a ProductListTabFragment: create throws NullPointerException on null
 * and otherwise returns a new PaymentFragmentInjector built from the AppComponent and the
 * ProductActivitySubcomponent stored at construction; every call yields a separate injector.
 */
package app.injection;

import dagger.android.AndroidInjector;
import java.util.Objects;
import productlist.ProductListTabFragment;

public final class TmMSubcomponentFactory2 implements AndroidInjector.Factory<ProductListTabFragment> {
    public final AppComponent component;
    public final ProductActivitySubcomponent dependency;

    public TmMSubcomponentFactory2(AppComponent appComponent, ProductActivitySubcomponent productActivitySubcomponent) {
        this.component = appComponent;
        this.dependency = productActivitySubcomponent;
    }

    @Override
    public AndroidInjector<ProductListTabFragment> create(ProductListTabFragment productListTabFragment) {
        Objects.requireNonNull(productListTabFragment);
        return new PaymentFragmentInjector(this.component, this.dependency);
    }
}
