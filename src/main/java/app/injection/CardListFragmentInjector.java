/*
 * Fills a CardListFragment with the payment helper and a view-model factory, both taken from the
 * app component.
 */
package app.injection;

import app.payment.CardListFragment;
import dagger.android.AndroidInjector;

public final class CardListFragmentInjector
    implements AndroidInjector {
  public final AppComponent component;

  /**
   * Constructor of {@link CardListFragmentInjector}
   *
   * @param component Instance of {@link AppComponent}
   */
  public CardListFragmentInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(Object seed) {
    CardListFragment instance = (CardListFragment) seed;

    // Each inject call asks the provider again, so the fragment gets whatever instance that
    // provider hands out at that moment.
    instance.paymentHelper = component.paymentHelper.get();
    instance.viewModelFactory = AppComponent.buildInjectorMap(component);
  }
}
