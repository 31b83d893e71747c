/*
 * Factory that builds the ProductZoomFragment injector. The injector depends only on the app
 * component, and the ProductActivitySubcomponent argument is not kept.
 */
package app.injection;

import dagger.android.AndroidInjector;
import zoom.ProductZoomFragment;

public final class ProductZoomInjectorFactory implements AndroidInjector.Factory<ProductZoomFragment> {
    public final AppComponent component;

    public ProductZoomInjectorFactory(AppComponent appComponent, ProductActivitySubcomponent productActivitySubcomponent) {
        this.component = appComponent;
    }

    @Override
    public AndroidInjector<ProductZoomFragment> create(ProductZoomFragment productZoomActivity) {
        // A null fragment throws NullPointerException; otherwise each call returns a new
        // ProductZoomInjector.
        if (productZoomActivity != null) {
            return new ProductZoomInjector(component);
        }
        throw new NullPointerException();
    }
}
