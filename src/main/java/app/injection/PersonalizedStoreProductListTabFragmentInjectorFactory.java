/*
 * Dagger-android factory that validates a ProductListTabFragment and hands back a new
 * PersonalizedStoreProductListTabFragmentInjector tied to the app component and the
 * personalized-store activity subcomponent.
 */
package app.injection;

import dagger.android.AndroidInjector;
import java.util.Objects;
import productlist.ProductListTabFragment;

public final class PersonalizedStoreProductListTabFragmentInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public final PersonalizedStoreActivitySubcomponent parent;

  public PersonalizedStoreProductListTabFragmentInjectorFactory(AppComponent component, PersonalizedStoreActivitySubcomponent parent) {
    this.component = component;
    this.parent = parent;
  }

  @Override
  public final AndroidInjector create(Object id) {
    // Casting before requireNonNull means a wrong type fails with ClassCastException and null
    // fails with NullPointerException.
    Objects.requireNonNull((ProductListTabFragment) id);
    return new PersonalizedStoreProductListTabFragmentInjector(component, parent);
  }
}
