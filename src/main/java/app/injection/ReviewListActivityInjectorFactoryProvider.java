/*
 * Each get() creates a new ReviewListActivityInjectorFactory and passes it the component's
 * injectorMapProvider itself, not a value read from that provider.
 */
package app.injection;

import javax.inject.Provider;

public final class ReviewListActivityInjectorFactoryProvider implements Provider<Object> {
  public final AppComponent component;

  public ReviewListActivityInjectorFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new ReviewListActivityInjectorFactory(component.injectorMapProvider);
  }
}
