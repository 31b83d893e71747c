/*
 * Creates an AccountSettingFragmentInjector for each AccountSettingFragment, handing over the
 * AppComponent and DeepLinkActivityInjector fixed at construction. The fragment itself is only
 * checked for type and null and is never passed to the injector.
 */
package app.injection;

import account2.AccountSettingFragment;
import dagger.android.AndroidInjector;

public final class AccountSettingFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;
    public final DeepLinkActivityInjector subComponent;

    public AccountSettingFragmentInjectorFactory(AppComponent appComponent, DeepLinkActivityInjector deepLinkActivityInjector) {
        this.appComponent = appComponent;
        this.subComponent = deepLinkActivityInjector;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        AccountSettingFragment accountSettingFragment = (AccountSettingFragment) obj;
        // getClass acts as the null check here. A null argument passes the cast above but throws
        // NullPointerException at this call, before any injector is built.
        accountSettingFragment.getClass();
        return new AccountSettingFragmentInjector(this.appComponent, this.subComponent);
    }
}
