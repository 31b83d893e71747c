/*
 * Each get returns a new PersonalizedStoreSelectionInjectorFactory built from the wrapped
 * subcomponent's appComponent and self fields; nothing is cached between calls.
 */
package app.injection;

import javax.inject.Provider;

public final class PersonalizedStoreSubcomponentFactoryProvider3 implements Provider<Object> {
    public final PersonalizedStoreActivitySubcomponent subcomponent;

    public PersonalizedStoreSubcomponentFactoryProvider3(PersonalizedStoreActivitySubcomponent subcomponent) {
        this.subcomponent = subcomponent;
    }

    @Override
    public final Object get() {
        return new PersonalizedStoreSelectionInjectorFactory(subcomponent.appComponent, subcomponent.self);
    }
}
