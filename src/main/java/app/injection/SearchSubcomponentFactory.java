/*
 * Creates the DeletePaymentDialog injector. After a null check, create returns a new
 * SearchMembersInjector2 built from the AppComponent. The CardListActivityInjector argument is
 * accepted but not stored.
 */
package app.injection;

import dagger.android.AndroidInjector;
import java.util.Objects;
import app.payment.DeletePaymentDialog;

public final class SearchSubcomponentFactory implements AndroidInjector.Factory<DeletePaymentDialog> {
  public final AppComponent component;

  @SuppressWarnings("unused")
  public SearchSubcomponentFactory(AppComponent component,
      CardListActivityInjector cardListActivityInjector) {
    this.component = component;
  }

  @Override
  public AndroidInjector<DeletePaymentDialog> create(DeletePaymentDialog target) {
    Objects.requireNonNull(target);
    return new SearchMembersInjector2(component);
  }
}
