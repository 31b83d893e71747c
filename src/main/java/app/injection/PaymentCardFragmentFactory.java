/*
 * Creates injectors for a payment card fragment: create casts the instance, throwing on null or
 * another type, then returns a PaymentCardFragmentMembersInjector2 built over the stored app
 * component.
 */
package app.injection;

import com.quamenix.selnolin.screens.paycard.PaymentCardFragment;
import dagger.android.AndroidInjector;

public final class PaymentCardFragmentFactory implements AndroidInjector.Factory {
   public final AppComponent component;

   public PaymentCardFragmentFactory(AppComponent component, DeepLinkActivityInjector deepLinkActivityInjector) {
      this.component = component;
   }

   @Override
   public AndroidInjector create(Object instance) {
      ((PaymentCardFragment)instance).getClass();
      return new PaymentCardFragmentMembersInjector2(component);
   }
}
