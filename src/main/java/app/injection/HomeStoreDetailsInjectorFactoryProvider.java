/*
 * Provider returning a new HomeStoreDetailsFragmentInjectorFactory on each get call, built from
 * the HomeActivityComponent's app component and its self reference.
 */
package app.injection;

import javax.inject.Provider;

public final class HomeStoreDetailsInjectorFactoryProvider implements Provider<Object> {
    public final HomeActivityComponent component;

    public HomeStoreDetailsInjectorFactoryProvider(HomeActivityComponent homeActivityComponent) {
        this.component = homeActivityComponent;
    }

    @Override
    public final Object get() {
        return new HomeStoreDetailsFragmentInjectorFactory(this.component.appComponent, this.component.self);
    }
}
