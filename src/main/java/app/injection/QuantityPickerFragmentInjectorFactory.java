package app.injection;

import dagger.android.AndroidInjector;
import app.product3.BackInStockRegisterDialog;

public final class QuantityPickerFragmentInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent appComponent;

  /**
   * The home activity component is accepted but not stored, because the injector only needs
   * app-level bindings.
   */
  public QuantityPickerFragmentInjectorFactory(
      AppComponent appComponent, 
      HomeActivityComponent activityComponent) {
    this.appComponent = appComponent;
  }

  /**
   * Null or non-BackInStockRegisterDialog input throws here, and the instance is not otherwise used.
   */
  @Override
  public AndroidInjector create(Object instance) {
    // type and null check
    ((BackInStockRegisterDialog) instance).getClass();
    return new BaseFragmentInjector(appComponent);
  }
}
