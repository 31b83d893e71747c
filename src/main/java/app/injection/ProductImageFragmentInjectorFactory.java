package app.injection;

import app.product3.ProductImageFragment;
import dagger.android.AndroidInjector;

/**
 * Each new ProductImageMembersInjector gets only the app component. The product detail
 * component is not passed on.
 */
public final class ProductImageFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public ProductImageFragmentInjectorFactory(AppComponent appComponent, ProductActivitySubcomponent productDetailActivityComponent) {
        this.component = appComponent;
    }

    @Override // dagger.android.AndroidInjector.Factory
    public final AndroidInjector create(Object productImageFragment) {
        ((ProductImageFragment) productImageFragment).getClass();
        return new ProductImageMembersInjector(this.component);
    }
}
