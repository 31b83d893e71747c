/*
 * Creates injectors for SearchFragment within the deep-link activity, passing on both the app
 * component and the DeepLinkActivityInjector.
 */
package app.injection;

import dagger.android.AndroidInjector;
import java.util.Objects;
import search.SearchFragment;

public final class DeepLinkSearchFragmentInjectorFactory
    implements AndroidInjector.Factory {
  public final AppComponent component;
  public final DeepLinkActivityInjector provider;

  /**
   * Constructor of {@link DeepLinkSearchFragmentInjectorFactory}
   *
   * @param component Instance of {@link AppComponent}
   * @param provider  Instance of {@link DeepLinkActivityInjector}
   */
  public DeepLinkSearchFragmentInjectorFactory(AppComponent component,
      DeepLinkActivityInjector provider) {
    this.component = component;
    this.provider = provider;
  }

  @Override
  public final AndroidInjector create(Object seed) {
    // Rejects a null seed with NullPointerException.
    Objects.requireNonNull(seed);

    // The cast only checks the type: a seed that is not a SearchFragment throws
    // ClassCastException.
    SearchFragment instance = (SearchFragment) seed;

    // Each call returns a new injector that holds both components.
    DeepLinkSearchFragmentInjector memberInjector = new DeepLinkSearchFragmentInjector(component,
        provider);
    return memberInjector;
  }
}
