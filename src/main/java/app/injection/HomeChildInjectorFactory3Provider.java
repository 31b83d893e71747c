/*
 * Every get call returns a new HomeModelChangeOldDialogInjectorFactory built from the home
 * activity component's app component and self reference.
 */
package app.injection;

import javax.inject.Provider;

public final class HomeChildInjectorFactory3Provider implements Provider<Object> {
   public final HomeActivityComponent module;

   public HomeChildInjectorFactory3Provider(HomeActivityComponent self) {
      this.module = self;
   }

   @Override
   public Object get() {
      return new HomeModelChangeOldDialogInjectorFactory(module.appComponent, module.self);
   }
}
