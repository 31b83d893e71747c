/*
 * Injects an AddToListFragment using only the app component: inject casts the object, so other
 * types fail with ClassCastException, and injectMembers sets the single viewModelFactory field
 * from AppComponent.buildInjectorMap.
 */
package app.injection;

import addtolist.AddToListFragment;

public final class AddToListFragmentInjector implements dagger.android.AndroidInjector {
  public final AppComponent component;

  public AddToListFragmentInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public void inject(Object instance) {
    AddToListFragment injectee = (AddToListFragment) instance;
    injectMembers(injectee);
  }

  private AddToListFragment injectMembers(AddToListFragment instance) {
    instance.viewModelFactory = AppComponent.buildInjectorMap(component);
    return instance;
  }
}
