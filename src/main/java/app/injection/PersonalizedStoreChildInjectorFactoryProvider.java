/*
 * Each get call creates a fresh fragment injector factory from the personalized store
 * subcomponent's app component and self reference, so no factory is shared between callers.
 */
package app.injection;

import javax.inject.Provider;

public final class PersonalizedStoreChildInjectorFactoryProvider implements Provider<Object> {
   public final PersonalizedStoreActivitySubcomponent module;

   public PersonalizedStoreChildInjectorFactoryProvider(PersonalizedStoreActivitySubcomponent self) {
      this.module = self;
   }

   @Override
   public Object get() {
      return new FlutterContainerFragmentInjectorFactory(module.appComponent, module.self);
   }
}
