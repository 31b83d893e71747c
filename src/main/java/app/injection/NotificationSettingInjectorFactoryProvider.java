/*
 * Each get call returns a fresh NotificationSettingInjectorFactory wired to the product activity
 * subcomponent's parent app component and its self reference.
 */
package app.injection;

import javax.inject.Provider;

public final class NotificationSettingInjectorFactoryProvider implements Provider<Object> {
   public final ProductActivitySubcomponent module;

   public NotificationSettingInjectorFactoryProvider(ProductActivitySubcomponent self) {
      this.module = self;
   }

   @Override
   public Object get() {
      return new NotificationSettingInjectorFactory(module.parent, module.self);
   }
}
