/*
 * Supplies a new CardListSubcomponentFactory on every get(), built from the activity component's
 * app component and self reference; nothing is cached between calls.
 */
package app.injection;

import javax.inject.Provider;

public final class CardListSubcomponentFactoryProvider implements Provider<Object> {
  public final ActivityComponent activityComponent;

  public CardListSubcomponentFactoryProvider(ActivityComponent activityComponent) {
    this.activityComponent = activityComponent;
  }

  @Override
  public final Object get() {
    return new CardListSubcomponentFactory(activityComponent.appComponent, activityComponent.self);
  }
}
