/*
 * Each get call builds a new DeepLinkCheckinCompleteDialogInjectorFactory from the
 * DeepLinkActivityInjector's app component and self reference, keeping nothing between calls.
 */
package app.injection;

import javax.inject.Provider;

public final class DeepLinkChildInjectorFactoryProvider implements Provider<Object> {
  public final DeepLinkActivityInjector parent;

  public DeepLinkChildInjectorFactoryProvider(DeepLinkActivityInjector parent) {
    this.parent = parent;
  }

  @Override
  public final Object get() {
    return new DeepLinkCheckinCompleteDialogInjectorFactory(parent.appComponent, parent.self);
  }
}
