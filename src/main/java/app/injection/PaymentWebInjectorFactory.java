/*
 * Creates injectors for a payment web fragment; create casts the instance, failing on null or
 * another type, then returns a ServiceMembersInjector2 over the stored app component.
 */
package app.injection;

import app.listener.PaymentWebFragment;
import dagger.android.AndroidInjector;

public final class PaymentWebInjectorFactory implements AndroidInjector.Factory {
   public final AppComponent component;

   public PaymentWebInjectorFactory(AppComponent component, BankRegistrationInjector bankRegistrationInjector) {
      this.component = component;
   }

   @Override
   public AndroidInjector create(Object instance) {
      ((PaymentWebFragment)instance).getClass();
      return new ServiceMembersInjector2(component);
   }
}
