/*
 * Each get call returns a new DeepLinkActivityInjectorFactory that receives only the app
 * component's context field, not the component itself.
 */
package app.injection;

import javax.inject.Provider;

public final class DeepLinkActivityInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public DeepLinkActivityInjectorFactoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        return new DeepLinkActivityInjectorFactory(component.context);
    }
}
