/*
 * Creates a PushNotificationDialogInjector for each PushNotificationDialog, passing on the app
 * component and the HomeActivityComponent this factory was made with.
 */
package app.injection;

import app.messagebox.PushNotificationDialog;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class PushNotificationDialogInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public final HomeActivityComponent parent;

  public PushNotificationDialogInjectorFactory(AppComponent component, HomeActivityComponent parent) {
    this.component = component;
    this.parent = parent;
  }

  @Override
  public final AndroidInjector create(Object id) {
    // A null or wrongly typed argument throws here, before an injector is built.
    Objects.requireNonNull((PushNotificationDialog) id);
    return new PushNotificationDialogInjector(component, parent);
  }
}
