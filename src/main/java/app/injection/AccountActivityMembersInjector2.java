/*
 * Injects a FavoriteSelectionDialog with two values from the shared AppComponent. viewModelFactory
 * comes from the static AppComponent.buildInjectorMap(component), and networkStateObserver comes
 * from the component's provider. inject calls the two helpers in turn; each returns the instance
 * it was given, but inject discards that return value.
 */
package app.injection;

import dagger.android.AndroidInjector;
import favorite.FavoriteSelectionDialog;

public final class AccountActivityMembersInjector2 implements AndroidInjector<FavoriteSelectionDialog> {
  public final AppComponent component;

  public AccountActivityMembersInjector2(AppComponent component) {
    this.component = component;
  }

  @Override
  public void inject(FavoriteSelectionDialog instance) {
    injectViewModelFactory(instance);
    injectNetworkStateObserver(instance);
  }

  private FavoriteSelectionDialog injectViewModelFactory(FavoriteSelectionDialog instance) {
    instance.viewModelFactory = AppComponent.buildInjectorMap(component);
    return instance;
  }

  private FavoriteSelectionDialog injectNetworkStateObserver(FavoriteSelectionDialog instance) {
    instance.networkStateObserver = component.networkStateObserver.get();
    return instance;
  }
}
