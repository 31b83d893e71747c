/*
 * Creates injectors for a card registration fragment; create casts the instance to reject null or
 * other types, then returns a new NotificationMembersInjector over the stored app component.
 */
package app.injection;

import cardregistration.CardRegistrationFragment;
import dagger.android.AndroidInjector;

public final class CardRegistrationInjectorFactory implements AndroidInjector.Factory {
   public final AppComponent component;

   public CardRegistrationInjectorFactory(AppComponent component, CardRegistrationComponent cardRegistrationComponent) {
      this.component = component;
   }

   @Override
   public AndroidInjector create(Object instance) {
      ((CardRegistrationFragment)instance).getClass();
      return new NotificationMembersInjector(component);
   }
}
