/*
 * Creates injectors for a search filter dialog fragment: create casts the instance, throwing on
 * null or another type, then returns a new BankRegistrationMembersInjector over the stored app and
 * home activity components.
 */
package app.injection;

import app.search.filter.SearchFilterDialogFragment;
import dagger.android.AndroidInjector;

public final class SearchFilterInjectorFactory implements AndroidInjector.Factory {
   public final AppComponent component;
   public final HomeActivityComponent module;

   public SearchFilterInjectorFactory(AppComponent component, HomeActivityComponent self) {
      this.component = component;
      this.module = self;
   }

   @Override
   public AndroidInjector create(Object instance) {
      ((SearchFilterDialogFragment)instance).getClass();
      return new BankRegistrationMembersInjector(component, module);
   }
}
