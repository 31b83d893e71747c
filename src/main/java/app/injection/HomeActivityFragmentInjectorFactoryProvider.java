/*
 * Supplies a new NotificationSettingFragmentInjectorFactory on each get call, passing the held
 * home activity component's appComponent and self fields, which are read when get runs.
 */
package app.injection;

import javax.inject.Provider;

public final class HomeActivityFragmentInjectorFactoryProvider implements Provider<Object> {
    public final HomeActivityComponent homeActivityComponent;

    public HomeActivityFragmentInjectorFactoryProvider(HomeActivityComponent homeActivityComponent) {
        this.homeActivityComponent = homeActivityComponent;
    }

    @Override
    public final Object get() {
        return new NotificationSettingFragmentInjectorFactory(homeActivityComponent.appComponent, homeActivityComponent.self);
    }
}
