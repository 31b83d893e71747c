/*
 * Each get returns a new ProductSearchWebViewSubcomponentFactory built from the search component's
 * component and self fields.
 */
package app.injection;

import javax.inject.Provider;

public final class ProductSearchWebViewSubcomponentFactoryProvider implements Provider<Object> {
  public final ProductSearchComponent component;

  public ProductSearchWebViewSubcomponentFactoryProvider(ProductSearchComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    // Both fields are read at call time, and a new factory is returned on every call.
    return new ProductSearchWebViewSubcomponentFactory(component.component, component.self);
  }
}
