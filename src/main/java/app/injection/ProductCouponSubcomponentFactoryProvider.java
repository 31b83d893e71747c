/*
 * Provider whose every get builds a new InSubcomponentFactory from the product activity
 * subcomponent's parent and self fields.
 */
package app.injection;

import javax.inject.Provider;

public final class ProductCouponSubcomponentFactoryProvider implements Provider<Object> {
  public final ProductActivitySubcomponent subcomponent;

  public ProductCouponSubcomponentFactoryProvider(ProductActivitySubcomponent subcomponent) {
    this.subcomponent = subcomponent;
  }

  @Override
  public final Object get() {
    // The parent field is passed where the other factories take the app component.
    return new InSubcomponentFactory(subcomponent.parent, subcomponent.self);
  }
}
