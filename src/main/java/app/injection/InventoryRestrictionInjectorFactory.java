/*
 * Creates injectors for an inventory restriction dialog: create casts the instance, so null or
 * another type throws, then returns a SettingsMembersInjector3 over the stored app component.
 */
package app.injection;

import app.product3.InventoryRestrictionDialog;
import dagger.android.AndroidInjector;

public final class InventoryRestrictionInjectorFactory implements AndroidInjector.Factory {
   public final AppComponent component;

   public InventoryRestrictionInjectorFactory(AppComponent component, ProductActivitySubcomponent productActivitySubcomponent) {
      this.component = component;
   }

   @Override
   public AndroidInjector create(Object instance) {
      ((InventoryRestrictionDialog)instance).getClass();
      return new SettingsMembersInjector3(component);
   }
}
