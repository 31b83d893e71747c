/*
 * On every get call, builds a new ProductListSubcomponentFactory from the home activity
 * component's appComponent and self fields. Nothing is cached between calls.
 */
package app.injection;

import javax.inject.Provider;

public final class ProductListSubcomponentFactoryProvider implements Provider<Object> {
    public final HomeActivityComponent module;

    public ProductListSubcomponentFactoryProvider(HomeActivityComponent homeActivityComponent) {
        this.module = homeActivityComponent;
    }

    @Override
    public final Object get() {
        HomeActivityComponent module = this.module;
        return new ProductListSubcomponentFactory(module.appComponent, module.self);
    }
}
