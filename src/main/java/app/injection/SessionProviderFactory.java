package app.injection;

import javax.inject.Provider;

public final class SessionProviderFactory implements Provider<Object> {
    public final HomeActivityComponent component;

    public SessionProviderFactory(HomeActivityComponent homeActivityComponent) {
        this.component = homeActivityComponent;
    }

    /**
     * Each call creates a fresh HomePermissionFragmentInjectorFactory bound to this home activity component.
     */
    @Override
    public final Object get() {
        return new HomePermissionFragmentInjectorFactory(this.component.appComponent, this.component.self);
    }
}
