/*
 * Produces the SearchContentsFragment injector. After requireNonNull rejects a null target, create
 * returns a new FilterMembersInjector holding this factory's AppComponent and
 * HomeActivityComponent. The target itself is not passed on.
 */
package app.injection;

import dagger.android.AndroidInjector;
import java.util.Objects;
import app.relaxation.SearchContentsFragment;

public final class FilterSubcomponentFactory implements AndroidInjector.Factory<SearchContentsFragment> {
  public final AppComponent component;

  public final HomeActivityComponent productModule;

  public FilterSubcomponentFactory(AppComponent component, HomeActivityComponent productModule) {
    this.component = component;
    this.productModule = productModule;
  }

  @Override
  public AndroidInjector<SearchContentsFragment> create(SearchContentsFragment target) {
    Objects.requireNonNull(target);
    return new FilterMembersInjector(component, productModule);
  }
}
