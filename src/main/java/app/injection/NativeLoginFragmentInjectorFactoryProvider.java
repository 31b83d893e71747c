/*
 * Provider that yields the terms-of-use injector factory bound to a NativeLoginSubcomponent.
 */
package app.injection;

import javax.inject.Provider;

public final class NativeLoginFragmentInjectorFactoryProvider implements Provider<Object> {
  public final NativeLoginSubcomponent module;

  /**
   * Constructor of {@link NativeLoginFragmentInjectorFactoryProvider}
   *
   * @param module Instance of {@link NativeLoginSubcomponent}
   */
  public NativeLoginFragmentInjectorFactoryProvider(NativeLoginSubcomponent module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    NativeLoginSubcomponent instance = module;

    // Passes component and selfReference, building a new factory on each get call.
    return new TermsOfUseInjectorFactory(
        instance.component, instance.selfReference);
  }
}
