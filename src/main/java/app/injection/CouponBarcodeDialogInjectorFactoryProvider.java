/*
 * On each get(), builds a new ProductCouponBarcodeDialogInjectorFactory from the product activity
 * subcomponent's parent and self fields; nothing is cached.
 */
package app.injection;

import javax.inject.Provider;

public final class CouponBarcodeDialogInjectorFactoryProvider implements Provider<Object> {
  public final ProductActivitySubcomponent component;

  public CouponBarcodeDialogInjectorFactoryProvider(ProductActivitySubcomponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new ProductCouponBarcodeDialogInjectorFactory(component.parent, component.self);
  }
}
