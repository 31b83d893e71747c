/*
 * Creates the ModelChangeNewDialog injector. After requireNonNull checks the target, create
 * returns a new HomeModelChangeNewDialogInjector built from the AppComponent. The
 * HomeActivityComponent argument is accepted but not stored.
 */
package app.injection;

import dagger.android.AndroidInjector;
import java.util.Objects;
import app.payment2.ModelChangeNewDialog;

public final class ReceiptSubcomponentFactory implements AndroidInjector.Factory<ModelChangeNewDialog> {
  public final AppComponent component;

  @SuppressWarnings("unused")
  public ReceiptSubcomponentFactory(AppComponent component,
      HomeActivityComponent productModule) {
    this.component = component;
  }

  @Override
  public AndroidInjector<ModelChangeNewDialog> create(ModelChangeNewDialog target) {
    Objects.requireNonNull(target);
    return new HomeModelChangeNewDialogInjector(component);
  }
}
