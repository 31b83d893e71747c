/*
 * Each get call builds a new FilterSubcomponentFactory from the held HomeActivityComponent's
 * appComponent and self. That factory then hands out FilterMembersInjector for
 * SearchContentsFragment.
 */
package app.injection;

import javax.inject.Provider;

public final class WalletProvider2 implements Provider<Object> {
  public final HomeActivityComponent walletModule;

  public WalletProvider2(HomeActivityComponent walletModule) {
    this.walletModule = walletModule;
  }

  @Override
  public Object get() {
    return new FilterSubcomponentFactory(walletModule.appComponent, walletModule.self);
  }
}
