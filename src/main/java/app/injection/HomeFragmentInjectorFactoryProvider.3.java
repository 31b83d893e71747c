package app.injection;

import javax.inject.Provider;

public final class HomeFragmentInjectorFactoryProvider implements Provider<Object> {
    public final HomeActivityComponent owner;

    public HomeFragmentInjectorFactoryProvider(HomeActivityComponent owner) {
        this.owner = owner;
    }

    @Override
    public final Object get() {
        HomeActivityComponent owner;
        // A new HomeFragmentInjectorFactory per get(), built from the same home activity
        // component.
        return new HomeFragmentInjectorFactory((owner = this.owner).appComponent, owner.self);
    }
}
