/*
 * Each get call builds a fresh FragmentInjectorFactory from the deep link injector's app component
 * and its self reference; no instance is cached.
 */
package app.injection;

import javax.inject.Provider;

public final class FragmentInjectorFactoryProvider implements Provider<Object> {
   public final DeepLinkActivityInjector module;

   public FragmentInjectorFactoryProvider(DeepLinkActivityInjector self) {
      this.module = self;
   }

   @Override
   public Object get() {
      return new FragmentInjectorFactory(module.appComponent, module.self);
   }
}
