/*
 * Each get call returns a new StoreWebViewFragment2InjectorFactory built from the held activity
 * component's appComponent and self fields, read at that moment.
 */
package app.injection;

import javax.inject.Provider;

public final class WebViewFragment2InjectorFactoryProvider implements Provider<Object> {
    public final ActivityComponent activityComponent;

    public WebViewFragment2InjectorFactoryProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override
    public final Object get() {
        return new StoreWebViewFragment2InjectorFactory(activityComponent.appComponent, activityComponent.self);
    }
}
