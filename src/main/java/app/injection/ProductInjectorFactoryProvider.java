/*
 * Returns a fresh InventoryRestrictionInjectorFactory on each get call, passing the
 * ProductActivitySubcomponent's parent and self fields; no instance is kept.
 */
package app.injection;

import javax.inject.Provider;

public final class ProductInjectorFactoryProvider implements Provider<Object> {
  public final ProductActivitySubcomponent parent;

  public ProductInjectorFactoryProvider(ProductActivitySubcomponent parent) {
    this.parent = parent;
  }

  @Override
  public final Object get() {
    return new InventoryRestrictionInjectorFactory(parent.parent, parent.self);
  }
}
