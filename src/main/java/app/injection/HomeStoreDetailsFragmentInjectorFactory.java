/*
 * Factory that checks the fragment is a StoreDetailsFragment and returns a new
 * HomeStoreDetailsFragmentInjector holding the app and home activity components.
 */
package app.injection;

import dagger.android.AndroidInjector;
import ui.storedetail.StoreDetailsFragment;

public final class HomeStoreDetailsFragmentInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent appComponent;

  public final HomeActivityComponent activityComponent;

  public HomeStoreDetailsFragmentInjectorFactory(
      AppComponent appComponent, 
      HomeActivityComponent activityComponent) {
    this.appComponent = appComponent;
    this.activityComponent = activityComponent;
  }

  @Override
  public AndroidInjector create(Object instance) {
    // type and null check
    ((StoreDetailsFragment) instance).getClass();
    // The fragment is only type-checked; the injector holds the two components, not the instance.
    return new HomeStoreDetailsFragmentInjector(appComponent, activityComponent);
  }
}
