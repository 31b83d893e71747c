/*
 * Provider that, on each get, builds a new PersonalizedStoreSubcomponentFactory from the
 * personalized-store activity subcomponent's appComponent and self fields.
 */
package app.injection;

import javax.inject.Provider;

public final class PersonalizedStoreSubcomponentFactoryProvider2 implements Provider<Object> {
    public final PersonalizedStoreActivitySubcomponent module;

    public PersonalizedStoreSubcomponentFactoryProvider2(PersonalizedStoreActivitySubcomponent personalizedStoreActivitySubcomponent) {
        this.module = personalizedStoreActivitySubcomponent;
    }

    @Override
    public final Object get() {
        // Both values are read at the moment get is called, not when this provider is constructed.
        PersonalizedStoreActivitySubcomponent personalizedStoreActivitySubcomponent = this.module;
        return new PersonalizedStoreSubcomponentFactory(personalizedStoreActivitySubcomponent.appComponent, personalizedStoreActivitySubcomponent.self);
    }
}
