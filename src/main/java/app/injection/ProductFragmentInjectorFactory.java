/*
 * create checks for a non-null ProductFragment, throwing NullPointerException or
 * ClassCastException otherwise. It then returns a new ProductFragmentMembersInjector with the app
 * component and the ProductActivitySubcomponent this factory was made with.
 */
package app.injection;

import app.product3.ProductFragment;

public final class ProductFragmentInjectorFactory implements dagger.android.AndroidInjector.Factory {
  public final AppComponent component;

  public final ProductActivitySubcomponent parentSubcomponent;

  public ProductFragmentInjectorFactory(AppComponent component, ProductActivitySubcomponent parentSubcomponent) {
    this.component = component;
    this.parentSubcomponent = parentSubcomponent;
  }

  @Override
  public dagger.android.AndroidInjector create(Object instance) {
    ((ProductFragment) instance).getClass();
    return new ProductFragmentMembersInjector(component, parentSubcomponent);
  }
}
