/*
 * Provider returning a new WebViewFragment2InjectorFactory on each get call, built from the
 * PersonalizedStoreActivitySubcomponent's app component and its self reference.
 */
package app.injection;

import javax.inject.Provider;

public final class PersonalizedStoreWebViewInjectorFactoryProvider implements Provider<Object> {
    public final PersonalizedStoreActivitySubcomponent component;

    public PersonalizedStoreWebViewInjectorFactoryProvider(PersonalizedStoreActivitySubcomponent personalizedStoreActivitySubcomponent) {
        this.component = personalizedStoreActivitySubcomponent;
    }

    @Override
    public final Object get() {
        return new WebViewFragment2InjectorFactory(this.component.appComponent, this.component.self);
    }
}
