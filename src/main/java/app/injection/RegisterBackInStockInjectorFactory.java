/*
 * Creates injectors for a register back-in-stock dialog: create casts the instance, throwing on
 * null or another type, then returns a DialogMembersInjector2 over the stored app component.
 */
package app.injection;

import app.product3.RegisterBackInStockDialog;
import dagger.android.AndroidInjector;

public final class RegisterBackInStockInjectorFactory implements AndroidInjector.Factory {
   public final AppComponent component;

   public RegisterBackInStockInjectorFactory(AppComponent component, HomeActivityComponent homeActivityComponent) {
      this.component = component;
   }

   @Override
   public AndroidInjector create(Object instance) {
      ((RegisterBackInStockDialog)instance).getClass();
      return new DialogMembersInjector2(component);
   }
}
