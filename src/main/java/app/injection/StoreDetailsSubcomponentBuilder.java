/*
 * Returns a new StoreDetailsFragmentInjector2 for each StoreDetailsFragment, built from the app
 * and activity components captured when this builder was constructed.
 */
package app.injection;

import dagger.android.AndroidInjector;
import ui.storedetail.StoreDetailsFragment;

public final class StoreDetailsSubcomponentBuilder implements AndroidInjector.Factory<StoreDetailsFragment> {
  public final AppComponent appComponent;
  public final ActivityComponent activityComponent;

  public StoreDetailsSubcomponentBuilder(AppComponent appComponent, ActivityComponent activityComponent) {
    this.appComponent = appComponent;
    this.activityComponent = activityComponent;
  }

  @Override
  public final AndroidInjector<StoreDetailsFragment> create(StoreDetailsFragment storeDetailsFragment) {
    // A null fragment throws NullPointerException here; the fragment is not passed to the
    // injector, which receives it later through inject.
    storeDetailsFragment.getClass();
    return new StoreDetailsFragmentInjector2(appComponent, activityComponent);
  }
}
