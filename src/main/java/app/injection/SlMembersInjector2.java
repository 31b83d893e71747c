/*
 * Fills two fields of an AccountLogoutFragment from the AppComponent on each inject call:
 * viewModelFactory through AppComponent.buildInjectorMap and networkStateObserver through the
 * component's get().
 */
package app.injection;

import account2.AccountLogoutFragment;
import dagger.android.AndroidInjector;

public final class SlMembersInjector2 implements AndroidInjector<AccountLogoutFragment> {
    public final AppComponent component;

    public SlMembersInjector2(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public void inject(AccountLogoutFragment accountLogoutFragment) {
        accountLogoutFragment.viewModelFactory = AppComponent.buildInjectorMap(this.component);
        accountLogoutFragment.networkStateObserver = this.component.networkStateObserver.get();
    }
}
