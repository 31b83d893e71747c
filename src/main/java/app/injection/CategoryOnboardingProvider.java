/*
 * Supplies, on each get call, a new ProductSubcomponentFactory2 built from the onboarding
 * injector's app component and its self reference.
 */
package app.injection;

import javax.inject.Provider;

public final class CategoryOnboardingProvider implements Provider<Object> {
   public final OnboardingActivityInjector3 module;

   public CategoryOnboardingProvider(OnboardingActivityInjector3 self) {
      this.module = self;
   }

   @Override
   public Object get() {
      return new ProductSubcomponentFactory2(module.component, module.self);
   }
}
