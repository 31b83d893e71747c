/*
 * Provider that builds the checkout subcomponent factory from the DeepLinkActivityInjector it
 * wraps.
 */
package app.injection;

import javax.inject.Provider;

public final class CheckoutSubcomponentFactoryV2Provider implements Provider<Object> {
  public final DeepLinkActivityInjector module;

  /**
   * Constructor of {@link CheckoutSubcomponentFactoryV2Provider}
   *
   * @param module Instance of {@link DeepLinkActivityInjector}
   */
  public CheckoutSubcomponentFactoryV2Provider(DeepLinkActivityInjector module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    DeepLinkActivityInjector instance = module;

    // Passes the injector's appComponent and self, which yields a new factory on each get call.
    return new CheckoutSubcomponentFactoryV2(instance.appComponent, instance.self);
  }
}
