/*
 * On each get call, returns a new HomeWithdrawalFragmentInjectorFactory built from the held
 * HomeActivityComponent's app component and its self reference.
 */
package app.injection;

import javax.inject.Provider;

public final class GiftCardProvider implements Provider<Object> {
    public final HomeActivityComponent module;

    public GiftCardProvider(HomeActivityComponent homeActivityComponent) {
        this.module = homeActivityComponent;
    }

    @Override
    public Object get() {
        HomeActivityComponent homeActivityComponent = this.module;
        return new HomeWithdrawalFragmentInjectorFactory(homeActivityComponent.appComponent, homeActivityComponent.self);
    }
}
