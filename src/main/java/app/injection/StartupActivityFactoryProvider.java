/*
 * Each get call returns a new StartupActivityFactory wrapping the app component's startupProvider.
 */
package app.injection;

import javax.inject.Provider;

public final class StartupActivityFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public StartupActivityFactoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        // The provider itself is passed, not a value obtained from it.
        return new StartupActivityFactory(this.component.startupProvider);
    }
}
