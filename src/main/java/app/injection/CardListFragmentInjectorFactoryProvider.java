/*
 * Builds a new CardListFragmentInjectorFactory on every get() from the owner's component and self
 * fields; nothing is cached, so each call yields a distinct factory.
 */
package app.injection;

import javax.inject.Provider;

public final class CardListFragmentInjectorFactoryProvider implements Provider<Object> {
  public final CardListActivityInjector owner;

  public CardListFragmentInjectorFactoryProvider(CardListActivityInjector owner) {
    this.owner = owner;
  }

  @Override
  public Object get() {
    return new CardListFragmentInjectorFactory(owner.component, owner.self);
  }
}
