/*
 * Injects a StoreCheckinDialog with a view-model factory from the app component and a new
 * ThrottledStateSource, so each dialog gets its own instance rather than a shared one.
 */
package app.injection;

import dagger.android.AndroidInjector;
import app.storemode2.StoreCheckinDialog;
import app.config2.ThrottledStateSource;

public final class StoreCheckinMembersInjector implements AndroidInjector<StoreCheckinDialog> {
  public final AppComponent appComponent;

  public StoreCheckinMembersInjector(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final void inject(StoreCheckinDialog storeCheckinDialog) {
    storeCheckinDialog.viewModelFactory = AppComponent.buildInjectorMap(appComponent);
    storeCheckinDialog.doubleClickPreventer = new ThrottledStateSource();
  }
}
