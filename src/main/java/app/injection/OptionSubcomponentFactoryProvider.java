/*
 * Returns a fresh OptionSubcomponentFactory per get call, built from the held home activity
 * component's appComponent and self fields as they are when get runs.
 */
package app.injection;

import javax.inject.Provider;

public final class OptionSubcomponentFactoryProvider implements Provider<Object> {
    public final HomeActivityComponent homeActivityComponent;

    public OptionSubcomponentFactoryProvider(HomeActivityComponent homeActivityComponent) {
        this.homeActivityComponent = homeActivityComponent;
    }

    @Override
    public final Object get() {
        return new OptionSubcomponentFactory(homeActivityComponent.appComponent, homeActivityComponent.self);
    }
}
