/*
 * Creates a RankingListTabFragmentInjector for each RankingListTabFragment, passing on the app
 * component and the HomeActivityComponent this factory was made with.
 */
package app.injection;

import dagger.android.AndroidInjector;
import java.util.Objects;
import productlist.RankingListTabFragment;

public final class RankingListTabFragmentInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public final HomeActivityComponent parent;

  public RankingListTabFragmentInjectorFactory(AppComponent component, HomeActivityComponent parent) {
    this.component = component;
    this.parent = parent;
  }

  @Override
  public final AndroidInjector create(Object id) {
    // Null throws NullPointerException and any other type throws ClassCastException, before an
    // injector exists.
    Objects.requireNonNull((RankingListTabFragment) id);
    return new RankingListTabFragmentInjector(component, parent);
  }
}
