/*
 * Fills an AccountLogoutFragment from the app component: its view-model factory comes from
 * AppComponent.buildInjectorMap and its network state observer from the component's provider.
 */
package app.injection;

import account2.AccountLogoutFragment;
import dagger.android.AndroidInjector;

public final class AccountLogoutFragmentInjector
    implements AndroidInjector {
  public final AppComponent component;

  /**
   * Constructor of {@link AccountLogoutFragmentInjector}
   *
   * @param component Instance of {@link AppComponent}
   */
  public AccountLogoutFragmentInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(Object seed) {
    // A seed of any other type throws ClassCastException before any field is set.
    AccountLogoutFragment instance = (AccountLogoutFragment) seed;

    instance.viewModelFactory = AppComponent.buildInjectorMap(component);
    instance.networkStateObserver = component.networkStateObserver.get();
  }
}
