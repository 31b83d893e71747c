/*
 * Returns a new RankingListTabFragmentInjectorFactory on every get(), built from the
 * HomeActivityComponent's appComponent and self fields; no instance is cached.
 */
package app.injection;

import javax.inject.Provider;

public final class CbProviderFactory implements Provider<Object> {
    public final HomeActivityComponent module;

    public CbProviderFactory(HomeActivityComponent homeActivityComponent) {
        this.module = homeActivityComponent;
    }

    @Override
    public Object get() {
        return new RankingListTabFragmentInjectorFactory(this.module.appComponent, this.module.self);
    }
}
