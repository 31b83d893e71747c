package app.injection;

import javax.inject.Provider;

/**
 * Each get() builds a new HomeErrorDialogFragmentInjectorFactory from the owner's app component and self
 * reference.
 */
public final class HomeErrorDialogInjectorFactoryProvider implements Provider<Object> {
    public final HomeActivityComponent owner;

    public HomeErrorDialogInjectorFactoryProvider(HomeActivityComponent homeActivityComponent) {
        this.owner = homeActivityComponent;
    }

    @Override
    public final Object get() {
        HomeActivityComponent homeActivityComponent = this.owner;
        return new HomeErrorDialogFragmentInjectorFactory(homeActivityComponent.appComponent, homeActivityComponent.self);
    }
}
