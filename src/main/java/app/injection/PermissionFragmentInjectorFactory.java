/*
 * Creates ProductPermissionFragmentInjector instances for PermissionFragment, passing the app
 * component and the ProductActivitySubcomponent.
 */
package app.injection;

import app.permission.PermissionFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class PermissionFragmentInjectorFactory
    implements AndroidInjector.Factory {
  public final AppComponent component;
  public final ProductActivitySubcomponent provider;

  /**
   * Constructor of {@link PermissionFragmentInjectorFactory}
   *
   * @param component Instance of {@link AppComponent}
   * @param provider  Instance of {@link ProductActivitySubcomponent}
   */
  public PermissionFragmentInjectorFactory(AppComponent component,
      ProductActivitySubcomponent provider) {
    this.component = component;
    this.provider = provider;
  }

  @Override
  public final AndroidInjector create(Object seed) {
    // Null seeds throw NullPointerException here.
    Objects.requireNonNull(seed);

    // The cast checks the seed and throws ClassCastException unless it is a PermissionFragment.
    PermissionFragment instance = (PermissionFragment) seed;

    // Each call returns a new injector tied to the held product activity subcomponent.
    ProductPermissionFragmentInjector memberInjector = new ProductPermissionFragmentInjector(component, provider);
    return memberInjector;
  }
}
