/*
 * Each get() returns a new ReviewListInjectorFactory, not a card-specific type, built from the
 * owning ReviewListSubcomponent's component and selfReference.
 */
package app.injection;

import javax.inject.Provider;

public final class AddCardInjectorFactoryProvider implements Provider<Object> {
    public final ReviewListSubcomponent owner;

    public AddCardInjectorFactoryProvider(ReviewListSubcomponent owner) {
        this.owner = owner;
    }

    @Override
    public final Object get() {
        ReviewListSubcomponent owner;
        return new ReviewListInjectorFactory((owner = this.owner).component, owner.selfReference);
    }
}
