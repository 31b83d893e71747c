/*
 * Each get() returns a new SearchFilterInjectorFactory built from the held home activity
 * component's appComponent and self.
 */
package app.injection;

import javax.inject.Provider;

public final class HomeChildInjectorFactoryProvider2 implements Provider<Object> {
   public final HomeActivityComponent module;

   public HomeChildInjectorFactoryProvider2(HomeActivityComponent self) {
      this.module = self;
   }

   @Override
   public Object get() {
      return new SearchFilterInjectorFactory(module.appComponent, module.self);
   }
}
