/*
 * Each get() builds a new WmSubcomponentFactory2 from the product search component's component and
 * self fields, so separate lookups never share a factory.
 */
package app.injection;

import javax.inject.Provider;

public final class PushSubcomponentFactoryProvider implements Provider<Object> {
  public final ProductSearchComponent productSearchComponent;

  public PushSubcomponentFactoryProvider(ProductSearchComponent productSearchComponent) {
    this.productSearchComponent = productSearchComponent;
  }

  @Override
  public final Object get() {
    return new WmSubcomponentFactory2(productSearchComponent.component, productSearchComponent.self);
  }
}
