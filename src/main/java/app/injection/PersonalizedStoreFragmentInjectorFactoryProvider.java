/*
 * Each get() returns a fresh PersonalizedStoreFragmentInjectorFactory bound to the owner's
 * appComponent and self, so every lookup through this provider yields a new factory.
 */
package app.injection;

import javax.inject.Provider;

public final class PersonalizedStoreFragmentInjectorFactoryProvider implements Provider<Object> {
  public final PersonalizedStoreActivitySubcomponent owner;

  public PersonalizedStoreFragmentInjectorFactoryProvider(PersonalizedStoreActivitySubcomponent owner) {
    this.owner = owner;
  }

  @Override
  public Object get() {
    return new PersonalizedStoreFragmentInjectorFactory(owner.appComponent, owner.self);
  }
}
