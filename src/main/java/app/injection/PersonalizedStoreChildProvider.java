/*
 * On each get call, returns a new PersonalizedStoreWebViewFragmentInjectorFactory built from the
 * held PersonalizedStoreActivitySubcomponent's app component and its self reference.
 */
package app.injection;

import javax.inject.Provider;

public final class PersonalizedStoreChildProvider implements Provider<Object> {
    public final PersonalizedStoreActivitySubcomponent module;

    public PersonalizedStoreChildProvider(PersonalizedStoreActivitySubcomponent personalizedStoreActivitySubcomponent) {
        this.module = personalizedStoreActivitySubcomponent;
    }

    @Override // Provider
    public Object get() {
        // The subcomponent's fields are read at get time, not at construction.
        PersonalizedStoreActivitySubcomponent personalizedStoreActivitySubcomponent = this.module;
        return new PersonalizedStoreWebViewFragmentInjectorFactory(personalizedStoreActivitySubcomponent.appComponent, personalizedStoreActivitySubcomponent.self);
    }
}
