/*
 * Hands out a new SearchFilterFragmentInjectorFactory on every get call, wired to the home
 * activity component's app component and self reference.
 */
package app.injection;

import javax.inject.Provider;

public final class HomeChildInjectorFactory2Provider implements Provider<Object> {
   public final HomeActivityComponent module;

   public HomeChildInjectorFactory2Provider(HomeActivityComponent homeActivityComponent) {
      this.module = homeActivityComponent;
   }

   @Override
   public Object get() {
      return new SearchFilterFragmentInjectorFactory(module.appComponent, module.self);
   }
}
