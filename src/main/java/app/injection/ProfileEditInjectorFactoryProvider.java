/*
 * On each get call, builds a new ProfileEditInjectorFactory from the product search component's
 * component and self fields, so nothing is shared.
 */
package app.injection;

import javax.inject.Provider;

public final class ProfileEditInjectorFactoryProvider implements Provider<Object> {
    public final ProductSearchComponent module;

    public ProfileEditInjectorFactoryProvider(ProductSearchComponent module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        ProductSearchComponent module = this.module;
        return new ProfileEditInjectorFactory(module.component, module.self);
    }
}
