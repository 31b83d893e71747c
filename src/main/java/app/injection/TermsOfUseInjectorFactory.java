/*
 * Creates injectors for a terms of use dialog: create casts the instance, throwing on null or
 * another type, then returns a CardRegistrationMembersInjector over the stored app and native
 * login components.
 */
package app.injection;

import dagger.android.AndroidInjector;
import login.TermsOfUseDialog;

public final class TermsOfUseInjectorFactory implements AndroidInjector.Factory {
   public final AppComponent component;
   public final NativeLoginSubcomponent module;

   public TermsOfUseInjectorFactory(AppComponent component, NativeLoginSubcomponent self) {
      this.component = component;
      this.module = self;
   }

   @Override
   public AndroidInjector create(Object instance) {
      ((TermsOfUseDialog)instance).getClass();
      return new CardRegistrationMembersInjector(component, module);
   }
}
