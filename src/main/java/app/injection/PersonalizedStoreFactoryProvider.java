/*
 * Returns a new PersonalizedStoreFactory on each get, built from the app component's context.
 */
package app.injection;

import javax.inject.Provider;

public final class PersonalizedStoreFactoryProvider implements Provider<Object> {
    public final AppComponent appComponent;

    public PersonalizedStoreFactoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
        // No instance is cached, so callers never share one.
        return new PersonalizedStoreFactory(this.appComponent.context);
    }
}
