/*
 * Each inject call sets four fields on the given fragment. The component references are fixed at
 * construction and shared by every fragment this injector fills.
 */
package app.injection;

import category.search.GenderTabsFragment;
import dagger.android.AndroidInjector;

/**
 * Fills a GenderTabsFragment. The navigator comes from the HomeActivityComponent and every other
 * field from the app component.
 */
public final class GenderTabsFragmentInjector implements AndroidInjector {
  public final AppComponent component;
  public final HomeActivityComponent provider;

  public GenderTabsFragmentInjector(AppComponent component, HomeActivityComponent provider) {
    this.component = component;
    this.provider = provider;
  }

  @Override
  public final void inject(Object seed) {
    // A wrong type fails this cast with ClassCastException before any field is written. A null
    // argument ends in NullPointerException at the first field assignment.
    GenderTabsFragment instance = (GenderTabsFragment) seed;

    instance.viewModelFactory = AppComponent.buildInjectorMap(component);
    instance.navigator = provider.createNavigator();
    instance.networkStateObserver = component.networkStateObserver.get();
    instance.analyticsManager = component.analyticsManager.get();
  }
}
