/*
 * Creates the injector for a ProductListFragment: a null fragment makes create throw
 * NullPointerException; otherwise a new TmInjector2 is returned, built from the stored
 * AppComponent and HomeActivityComponent.
 */
package app.injection;

import dagger.android.AndroidInjector;
import java.util.Objects;
import productlist.ProductListFragment;

public final class TmDSubcomponentFactory implements AndroidInjector.Factory<ProductListFragment> {
    public final AppComponent component;
    public final HomeActivityComponent dependency;

    public TmDSubcomponentFactory(AppComponent appComponent, HomeActivityComponent homeActivityComponent) {
        this.component = appComponent;
        this.dependency = homeActivityComponent;
    }

    @Override
    public AndroidInjector<ProductListFragment> create(ProductListFragment productListFragment) {
        Objects.requireNonNull(productListFragment);
        return new TmInjector2(this.component, this.dependency);
    }
}
