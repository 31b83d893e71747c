/*
 * Fills a WithdrawalFragment. The navigator comes from the HomeActivityComponent it was given,
 * while the view-model factory, analytics manager and network observer come from the app
 * component.
 */
package app.injection;

import app.membership.withdrawal.WithdrawalFragment;
import dagger.android.AndroidInjector;

public final class WithdrawalFragmentInjector
    implements AndroidInjector {
  public final AppComponent component;
  public final HomeActivityComponent provider;

  /**
   * Constructor of {@link WithdrawalFragmentInjector}
   *
   * @param component Instance of {@link AppComponent}
   * @param provider  Instance of {@link HomeActivityComponent}
   */
  public WithdrawalFragmentInjector(AppComponent component, HomeActivityComponent provider) {
    this.component = component;
    this.provider = provider;
  }

  @Override
  public final void inject(Object seed) {
    WithdrawalFragment instance = (WithdrawalFragment) seed;

    // The navigator comes from the Home HomeActivityComponent, so the fragment is tied to that
    // activity.
    instance.navigator = provider.createNavigator();
    // A seed that is not a WithdrawalFragment has already failed the cast above.
    instance.viewModelFactory = AppComponent.buildInjectorMap(component);
    instance.analyticsManager = component.analyticsManager.get();
    instance.networkStateObserver = component.networkStateObserver.get();
  }
}
