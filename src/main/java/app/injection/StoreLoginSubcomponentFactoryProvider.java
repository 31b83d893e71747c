package app.injection;

import javax.inject.Provider;

public final class StoreLoginSubcomponentFactoryProvider implements Provider<Object> {
    public final ActivityComponent module;

    public StoreLoginSubcomponentFactoryProvider(ActivityComponent module) {
        this.module = module;
    }

    /**
     * Returns a new LoginSubcomponentFactory per call, bound to this activity component's app
     * component and self.
     */
    @Override
    public final Object get() {
        ActivityComponent module = this.module;
        return new LoginSubcomponentFactory(module.appComponent, module.self);
    }
}
