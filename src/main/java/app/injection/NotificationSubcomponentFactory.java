/*
 * Creates the CategorySearchFragment injector. After a null check on the target, create returns a
 * new ValidationMembersInjector built from the AppComponent. The ProductSearchComponent argument
 * is accepted but not stored.
 */
package app.injection;

import category.search.CategorySearchFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class NotificationSubcomponentFactory implements AndroidInjector.Factory<CategorySearchFragment> {
  public final AppComponent component;

  public NotificationSubcomponentFactory(AppComponent component,
      ProductSearchComponent productSearchComponent) {
    this.component = component;
  }

  @Override
  public AndroidInjector<CategorySearchFragment> create(CategorySearchFragment target) {
    Objects.requireNonNull(target);
    return new ValidationMembersInjector(component);
  }
}
