/*
 * Injects a HomeContentFragment by setting only its viewModelFactory, built from the app
 * component; no other field of the fragment is touched.
 */
package app.injection;

import dagger.android.AndroidInjector;
import homecontent.HomeContentFragment;

public final class CardListMembersInjector implements AndroidInjector<HomeContentFragment> {
  public final AppComponent appComponent;

  public CardListMembersInjector(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final void inject(HomeContentFragment homeContentFragment) {
    homeContentFragment.viewModelFactory = AppComponent.buildInjectorMap(appComponent);
  }
}
