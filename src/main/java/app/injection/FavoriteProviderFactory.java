/*
 * Returns a new ShippingSubcomponentFactory on each get, built from the product activity
 * subcomponent's parent and self fields.
 */
package app.injection;

import javax.inject.Provider;

public final class FavoriteProviderFactory implements Provider<Object> {
    public final ProductActivitySubcomponent component;

    public FavoriteProviderFactory(ProductActivitySubcomponent productActivitySubcomponent) {
        this.component = productActivitySubcomponent;
    }

    @Override
    public final Object get() {
        // Here the app-level component is read from parent rather than from an appComponent field.
        return new ShippingSubcomponentFactory(this.component.parent, this.component.self);
    }
}
