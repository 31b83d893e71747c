/*
 * Factory that builds the ProductScanFragment injector from the app component and the
 * ProductActivitySubcomponent held since construction; the fragment itself is only checked, not
 * passed on.
 */
package app.injection;

import app.scan.ProductScanFragment;
import dagger.android.AndroidInjector;

public final class CheckoutInjectorFactory implements AndroidInjector.Factory<ProductScanFragment> {
    public final AppComponent component;
    public final ProductActivitySubcomponent module;

    public CheckoutInjectorFactory(AppComponent appComponent, ProductActivitySubcomponent productActivitySubcomponent) {
        this.component = appComponent;
        this.module = productActivitySubcomponent;
    }

    @Override
    public AndroidInjector<ProductScanFragment> create(ProductScanFragment productScanFragment) {
        // A null fragment throws NullPointerException; otherwise each call returns a new
        // ProductScanFragmentInjector.
        if (productScanFragment != null) {
            return new ProductScanFragmentInjector(component, module);
        }
        throw new NullPointerException();
    }
}
