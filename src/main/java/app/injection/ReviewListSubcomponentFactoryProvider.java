/*
 * Each get() returns a new ReviewListSubcomponentFactory built from the OnboardingActivityInjector
 * owner's component and self fields, with no caching.
 */
package app.injection;

import javax.inject.Provider;

public final class ReviewListSubcomponentFactoryProvider implements Provider<Object> {
  public final OnboardingActivityInjector owner;

  public ReviewListSubcomponentFactoryProvider(OnboardingActivityInjector owner) {
    this.owner = owner;
  }

  @Override
  public Object get() {
    return new ReviewListSubcomponentFactory(owner.component, owner.self);
  }
}
