/*
 * Builds the injector for a notification setting fragment: create casts the instance, throwing on
 * null or another type, then returns a new ConnectivityMembersInjector2 over the stored app and
 * product activity components.
 */
package app.injection;

import app.settings2.NotificationSettingFragment;
import dagger.android.AndroidInjector;

public final class NotificationSettingInjectorFactory implements AndroidInjector.Factory {
   public final AppComponent component;
   public final ProductActivitySubcomponent module;

   public NotificationSettingInjectorFactory(AppComponent component, ProductActivitySubcomponent self) {
      this.component = component;
      this.module = self;
   }

   @Override
   public AndroidInjector create(Object instance) {
      ((NotificationSettingFragment)instance).getClass();
      return new ConnectivityMembersInjector2(component, module);
   }
}
