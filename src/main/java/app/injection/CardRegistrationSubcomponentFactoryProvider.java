/*
 * Hands out a new CardRegisterErrorSubcomponentBuilder on each get(), taking the app component and
 * self from the card registration component held here, so every lookup gets its own builder.
 */
package app.injection;

import javax.inject.Provider;

public final class CardRegistrationSubcomponentFactoryProvider implements Provider<Object> {
  public final CardRegistrationComponent cardRegistrationComponent;

  public CardRegistrationSubcomponentFactoryProvider(CardRegistrationComponent cardRegistrationComponent) {
    this.cardRegistrationComponent = cardRegistrationComponent;
  }

  @Override
  public final Object get() {
    return new CardRegisterErrorSubcomponentBuilder(cardRegistrationComponent.appComponent, cardRegistrationComponent.self);
  }
}
