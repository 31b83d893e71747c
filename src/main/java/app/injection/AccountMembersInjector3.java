/*
 * Performs the same two-field injection of a FavoriteSelectionDialog as
 * AccountActivityMembersInjector2: viewModelFactory is built by AppComponent.buildInjectorMap and
 * networkStateObserver is read from the component's provider.
 */
package app.injection;

import dagger.android.AndroidInjector;
import favorite.FavoriteSelectionDialog;

public final class AccountMembersInjector3 implements AndroidInjector<FavoriteSelectionDialog> {
  /**
   * The only source of injected values; it is set once in the constructor and read on every inject
   * call.
   */
  public final AppComponent component;

  public AccountMembersInjector3(AppComponent component) {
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
