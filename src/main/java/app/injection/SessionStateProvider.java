/*
 * Provider whose get() returns a new DocomoRegistrationFragmentInjectorFactory on each call, built
 * from the DPayRegistrationInjector's component and self fields.
 */
package app.injection;

import javax.inject.Provider;

public final class SessionStateProvider implements Provider<Object> {
    public final DPayRegistrationInjector sessionSubcomponent;

    public SessionStateProvider(DPayRegistrationInjector sessionSubcomponent) {
        this.sessionSubcomponent = sessionSubcomponent;
    }

    @Override
    public final Object get() {
        return new DocomoRegistrationFragmentInjectorFactory(sessionSubcomponent.component, sessionSubcomponent.self);
    }
}
