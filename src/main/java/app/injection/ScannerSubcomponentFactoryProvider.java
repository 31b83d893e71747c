/*
 * Each get() builds a new ScannerSubcomponentFactory from the product activity subcomponent's
 * parent and self fields.
 */
package app.injection;

import javax.inject.Provider;

public final class ScannerSubcomponentFactoryProvider implements Provider<Object> {
  public final ProductActivitySubcomponent component;

  public ScannerSubcomponentFactoryProvider(ProductActivitySubcomponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new ScannerSubcomponentFactory(component.parent, component.self);
  }
}
