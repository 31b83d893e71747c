/*
 * Creates the injector for a ProductListFragment2: create throws NullPointerException on null
 * input and otherwise returns a new OrderFragmentInjector built from the AppComponent and the
 * PersonalizedStoreActivitySubcomponent stored at construction; each call yields a separate
 * injector.
 */
package app.injection;

import dagger.android.AndroidInjector;
import java.util.Objects;
import productlist.ProductListFragment2;

public final class Tm0SubcomponentFactory2 implements AndroidInjector.Factory<ProductListFragment2> {
    public final AppComponent component;
    public final PersonalizedStoreActivitySubcomponent dependency;

    public Tm0SubcomponentFactory2(AppComponent appComponent, PersonalizedStoreActivitySubcomponent personalizedStoreActivitySubcomponent) {
        this.component = appComponent;
        this.dependency = personalizedStoreActivitySubcomponent;
    }

    @Override
    public AndroidInjector<ProductListFragment2> create(ProductListFragment2 productListFragment2) {
        Objects.requireNonNull(productListFragment2);
        return new OrderFragmentInjector(this.component, this.dependency);
    }
}
