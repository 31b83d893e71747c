/*
 * Injects an order status fragment with a new double-click preventer, a navigator from the home
 * activity component, and a view-model factory and feature flags configuration from the app
 * component.
 */
package app.injection;

import app.config2.ThrottledStateSource;
import app.order.OrderStatusFragment;
import dagger.android.AndroidInjector;

public final class OrderStatusFragmentInjector implements AndroidInjector {
   public final AppComponent component;
   public final HomeActivityComponent module;

   public OrderStatusFragmentInjector(AppComponent component, HomeActivityComponent self) {
      this.component = component;
      this.module = self;
   }

   @Override
   public void inject(Object instance) {
      // Throws ClassCastException for any other type before any field is assigned.
      OrderStatusFragment fragment = (OrderStatusFragment)instance;
      fragment.doubleClickPreventer = new ThrottledStateSource();
      fragment.navigator = module.createNavigator();
      fragment.viewModelFactory = AppComponent.buildInjectorMap(component);
      fragment.featureFlagsConfiguration = component.featureFlags.get();
      component.firebaseAnalyticsManager.get();
   }
}
