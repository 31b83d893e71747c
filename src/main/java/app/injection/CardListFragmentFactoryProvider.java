package app.injection;

import app.provider.InstanceProvider;

/**
 * Each get() builds a new CardListFragmentFactory from the owner's activity and app component.
 */
public final class CardListFragmentFactoryProvider implements InstanceProvider<Object> {

    public final CardListActivityInjector owner;

    public CardListFragmentFactoryProvider(
        final CardListActivityInjector owner
    ) {
        this.owner = owner;
    }

    @Override
    public final Object get() {
        return new CardListFragmentFactory(owner.activity, owner.component);
    }
}
