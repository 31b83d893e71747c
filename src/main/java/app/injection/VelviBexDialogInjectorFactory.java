/*
 * Factory whose create checks that its argument is a VelviBexDialogFragment and returns a new
 * VelviBexDialogInjector built from the app component alone.
 */
package app.injection;

import dagger.android.AndroidInjector;
import app.velvibex.VelviBexDialogFragment;

public final class VelviBexDialogInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent appComponent;

  public VelviBexDialogInjectorFactory(
      AppComponent appComponent, 
      ProductActivitySubcomponent productActivityComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public AndroidInjector create(Object instance) {
    // type and null check
    ((VelviBexDialogFragment) instance).getClass();
    // The injector takes no reference to the instance, only the app component.
    return new VelviBexDialogInjector(appComponent);
  }
}
