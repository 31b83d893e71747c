/*
 * Each get returns a new ProductFragmentInjectorFactory built from the owner subcomponent's parent
 * and self fields.
 */
package app.injection;

import javax.inject.Provider;

public final class ProductFragmentInjectorFactoryProvider3 implements Provider<Object> {
    public final ProductActivitySubcomponent owner;

    public ProductFragmentInjectorFactoryProvider3(ProductActivitySubcomponent owner) {
        this.owner = owner;
    }

    @Override
    public final Object get() {
        ProductActivitySubcomponent owner;
        // The inline assignment copies the field into the local so that both reads use the same
        // reference.
        return new ProductFragmentInjectorFactory((owner = this.owner).parent, owner.self);
    }
}
