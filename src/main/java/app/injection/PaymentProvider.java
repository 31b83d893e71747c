/*
 * Each get call builds a new ProductPaySettingBottomSheetDialogInjectorFactory from the parent and
 * self fields of the held ProductActivitySubcomponent.
 */
package app.injection;

import javax.inject.Provider;

public final class PaymentProvider implements Provider<Object> {
  public final ProductActivitySubcomponent networkModule;

  public PaymentProvider(ProductActivitySubcomponent networkModule) {
    this.networkModule = networkModule;
  }

  @Override
  public Object get() {
    return new ProductPaySettingBottomSheetDialogInjectorFactory(networkModule.parent, networkModule.self);
  }
}
