/*
 * Creates a new CardListFragmentInjector, backed only by the app component, for each
 * CardListFragment passed to create.
 */
package app.injection;

import app.payment.CardListFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class CardListFragmentInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public CardListFragmentInjectorFactory(AppComponent component, CardListActivityInjector parent) {
    this.component = component;
  }

  @Override
  public final AndroidInjector create(Object id) {
    // A null argument or one that is not a CardListFragment throws here, before any injector is
    // made.
    Objects.requireNonNull((CardListFragment) id);
    return new CardListFragmentInjector(component);
  }
}
