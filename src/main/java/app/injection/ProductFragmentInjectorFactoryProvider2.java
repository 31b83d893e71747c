/*
 * Every call to get builds a new PermissionFragmentInjectorFactory from the wrapped subcomponent;
 * none is cached.
 */
package app.injection;

import javax.inject.Provider;

/**
 * Provider of PermissionFragmentInjectorFactory for one ProductActivitySubcomponent.
 */
public final class ProductFragmentInjectorFactoryProvider2 implements Provider<Object> {
    public final ProductActivitySubcomponent component;

    public ProductFragmentInjectorFactoryProvider2(ProductActivitySubcomponent productActivitySubcomponent) {
        this.component = productActivitySubcomponent;
    }

    @Override
    public final Object get() {
        ProductActivitySubcomponent productActivitySubcomponent = this.component;
        // The subcomponent's parent goes first and self second, the same argument order as the
        // sibling product providers.
        return new PermissionFragmentInjectorFactory(productActivitySubcomponent.parent, productActivitySubcomponent.self);
    }
}
