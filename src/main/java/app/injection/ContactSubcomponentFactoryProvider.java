/*
 * Each get call returns a new ContactSubcomponentFactory over the home activity component's app
 * component and self reference, so nothing is cached.
 */
package app.injection;

import javax.inject.Provider;

public final class ContactSubcomponentFactoryProvider implements Provider<Object> {
   public final HomeActivityComponent module;

   public ContactSubcomponentFactoryProvider(HomeActivityComponent self) {
      this.module = self;
   }

   @Override
   public Object get() {
      return new ContactSubcomponentFactory(module.appComponent, module.self);
   }
}
