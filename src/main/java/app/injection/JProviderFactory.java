/*
 * Each get() returns a new AccountRegistrationActivityInjectorFactory built from the
 * AppComponent's self field alone, with no caching.
 */
package app.injection;

import javax.inject.Provider;

public final class JProviderFactory implements Provider<Object> {
    public final AppComponent component;

    public JProviderFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        return new AccountRegistrationActivityInjectorFactory(this.component.self);
    }
}
