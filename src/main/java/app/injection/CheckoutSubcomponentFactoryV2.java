/*
 * Creates the injector for a StoreCheckinDialog. A null target makes requireNonNull throw; any
 * other target gets a new StoreCheckinDialogMembersInjector built from the AppComponent. The
 * DeepLinkActivityInjector argument is accepted but not stored.
 */
package app.injection;

import dagger.android.AndroidInjector;
import java.util.Objects;
import app.storemode2.StoreCheckinDialog;

public final class CheckoutSubcomponentFactoryV2 implements AndroidInjector.Factory<StoreCheckinDialog> {
  public final AppComponent component;

  @SuppressWarnings("unused")
  public CheckoutSubcomponentFactoryV2(AppComponent component, DeepLinkActivityInjector sessionModule) {
    this.component = component;
  }

  @Override
  public AndroidInjector<StoreCheckinDialog> create(StoreCheckinDialog target) {
    Objects.requireNonNull(target);
    return new StoreCheckinDialogMembersInjector(component);
  }
}
