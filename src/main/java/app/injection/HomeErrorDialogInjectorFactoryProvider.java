package app.injection;

import app.provider.InstanceProvider;

/**
 * Each get() builds a new HomeErrorDialogInjectorFactory from the owner's app component and self
 * reference.
 */
public final class HomeErrorDialogInjectorFactoryProvider implements InstanceProvider<Object> {
    public final HomeActivityComponent owner;

    public HomeErrorDialogInjectorFactoryProvider(HomeActivityComponent homeActivityComponent) {
        this.owner = homeActivityComponent;
    }

    @Override
    public final Object get() {
        HomeActivityComponent homeActivityComponent = this.owner;
        return new HomeErrorDialogInjectorFactory(homeActivityComponent.appComponent, homeActivityComponent.self);
    }
}
