/*
 * Factory whose create checks that its argument is a QuantityDialogFragment and returns a new
 * QuantityDialogInjector built from the app component alone.
 */
package app.injection;

import dagger.android.AndroidInjector;
import app.product3.QuantityDialogFragment;

public final class QuantityDialogInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent appComponent;

  public QuantityDialogInjectorFactory(
      AppComponent appComponent, 
      ProductActivitySubcomponent productActivityComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public AndroidInjector create(Object instance) {
    // type and null check
    ((QuantityDialogFragment) instance).getClass();
    // The injector takes no reference to the instance, only the app component.
    return new QuantityDialogInjector(appComponent);
  }
}
