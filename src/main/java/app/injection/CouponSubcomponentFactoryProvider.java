package app.injection;

import javax.inject.Provider;

public final class CouponSubcomponentFactoryProvider implements Provider<Object> {
    public final HomeActivityComponent module;

    public CouponSubcomponentFactoryProvider(HomeActivityComponent homeActivityComponent) {
        this.module = homeActivityComponent;
    }

    /**
     * Each call returns a new CouponBarcodeDialogInjectorFactory from the home component's app component
     * and self.
     */
    @Override
    public final Object get() {
        HomeActivityComponent module = this.module;
        return new CouponBarcodeDialogInjectorFactory(module.appComponent, module.self);
    }
}
