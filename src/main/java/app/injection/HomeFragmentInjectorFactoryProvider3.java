package app.injection;

import javax.inject.Provider;

public final class HomeFragmentInjectorFactoryProvider3 implements Provider<Object> {
    public final HomeActivityComponent owner;

    public HomeFragmentInjectorFactoryProvider3(HomeActivityComponent owner) {
        this.owner = owner;
    }

    @Override
    public final Object get() {
        HomeActivityComponent owner;
        // A new SettingMenuFragmentInjectorFactory per get(), built from the same home activity
        // component.
        return new SettingMenuFragmentInjectorFactory((owner = this.owner).appComponent, owner.self);
    }
}
