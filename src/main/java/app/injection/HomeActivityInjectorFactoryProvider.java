/*
 * Each get call returns a new PushNotificationDialogInjectorFactory built from the captured
 * HomeActivityComponent's appComponent and self fields, so push-notification dialog injectors
 * share that home activity graph.
 */
package app.injection;

import javax.inject.Provider;

/**
 * Provider of PushNotificationDialogInjectorFactory for one HomeActivityComponent.
 */
public final class HomeActivityInjectorFactoryProvider implements Provider<Object> {
    public final HomeActivityComponent component;

    public HomeActivityInjectorFactoryProvider(HomeActivityComponent homeActivityComponent) {
        this.component = homeActivityComponent;
    }

    @Override
    public final Object get() {
        HomeActivityComponent homeActivityComponent = this.component;
        return new PushNotificationDialogInjectorFactory(homeActivityComponent.appComponent, homeActivityComponent.self);
    }
}
