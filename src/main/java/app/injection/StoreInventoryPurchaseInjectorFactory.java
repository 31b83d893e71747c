/*
 * Creates injectors for a store inventory purchase dialog: create casts the instance, failing on
 * null or another type, then returns a new FragmentMembersInjector sharing the stored app and
 * activity components.
 */
package app.injection;

import app.store2.StoreInventoryPurchaseDialog;
import dagger.android.AndroidInjector;

public final class StoreInventoryPurchaseInjectorFactory implements AndroidInjector.Factory {
   public final AppComponent component;
   public final ActivityComponent module;

   public StoreInventoryPurchaseInjectorFactory(AppComponent component, ActivityComponent self) {
      this.component = component;
      this.module = self;
   }

   @Override
   public AndroidInjector create(Object instance) {
      ((StoreInventoryPurchaseDialog)instance).getClass();
      return new FragmentMembersInjector(component, module);
   }
}
