package app.injection;

import javax.inject.Provider;

public final class CouponSubcomponentBuilderProvider implements Provider<Object> {
    public final DeepLinkActivityInjector module;

    public CouponSubcomponentBuilderProvider(DeepLinkActivityInjector deepLinkActivityInjector) {
        this.module = deepLinkActivityInjector;
    }

    /**
     * Each call returns a new CouponBarcodeSubcomponentBuilder from the deep-link injector's app
     * component and self.
     */
    @Override
    public final Object get() {
        DeepLinkActivityInjector module = this.module;
        return new CouponBarcodeSubcomponentBuilder(module.appComponent, module.self);
    }
}
