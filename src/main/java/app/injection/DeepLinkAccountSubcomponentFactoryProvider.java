/*
 * Creates a new AccountSubcomponentFactory2 on each get() call from the appComponent and self
 * fields of the DeepLinkActivityInjector passed at construction.
 */
package app.injection;

import javax.inject.Provider;

public final class DeepLinkAccountSubcomponentFactoryProvider implements Provider<Object> {
   public final DeepLinkActivityInjector module;

   public DeepLinkAccountSubcomponentFactoryProvider(DeepLinkActivityInjector self) {
      this.module = self;
   }

   @Override
   public Object get() {
      return new AccountSubcomponentFactory2(module.appComponent, module.self);
   }
}
