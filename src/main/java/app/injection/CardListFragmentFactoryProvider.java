package app.injection;

import javax.inject.Provider;

/**
 * Each get() builds a new WithdrawalConfirmDialogInjectorFactory from the owner's activity and app component.
 */
public final class CardListFragmentFactoryProvider implements Provider<Object> {

    public final CardListActivityInjector owner;

    public CardListFragmentFactoryProvider(
        final CardListActivityInjector owner
    ) {
        this.owner = owner;
    }

    @Override
    public final Object get() {
        return new WithdrawalConfirmDialogInjectorFactory(owner.component, owner.self);
    }
}
