/*
 * Each get() builds a new PersonalizedStoreSubcomponentFactory from the personalized store
 * subcomponent's app component and self reference.
 */
package app.injection;

import javax.inject.Provider;

public final class PersonalizedStoreSubcomponentFactoryProvider implements Provider<Object> {
  public final PersonalizedStoreActivitySubcomponent component;

  public PersonalizedStoreSubcomponentFactoryProvider(PersonalizedStoreActivitySubcomponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new PersonalizedStoreSubcomponentFactory(component.appComponent, component.self);
  }
}
