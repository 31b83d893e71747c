/*
 * Every get() builds a separate HomeFavoriteSelectionDialogInjectorFactory. Each one is passed the
 * appComponent and self read from the home activity component held since construction.
 */
package app.injection;

import javax.inject.Provider;

/**
 * Provider of HomeFavoriteSelectionDialogInjectorFactory for one HomeActivityComponent.
 */
public final class HomeScreenInjectorFactoryProvider2 implements Provider<Object> {
    public final HomeActivityComponent component;

    public HomeScreenInjectorFactoryProvider2(HomeActivityComponent homeActivityComponent) {
        this.component = homeActivityComponent;
    }

    @Override
    public final Object get() {
        HomeActivityComponent homeActivityComponent = this.component;
        return new HomeFavoriteSelectionDialogInjectorFactory(homeActivityComponent.appComponent, homeActivityComponent.self);
    }
}
