/*
 * Builds a new DeepLinkFragmentInjectorFactory on every get() from the owner's appComponent and
 * self fields; nothing is cached, so each call yields a distinct factory.
 */
package app.injection;

import javax.inject.Provider;

public final class DeepLinkFragmentInjectorFactoryProvider implements Provider<Object> {
  public final DeepLinkActivityInjector owner;

  public DeepLinkFragmentInjectorFactoryProvider(DeepLinkActivityInjector owner) {
    this.owner = owner;
  }

  @Override
  public Object get() {
    return new DeepLinkFragmentInjectorFactory(owner.appComponent, owner.self);
  }
}
