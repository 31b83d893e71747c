/*
 * Fills the fields of an AccountSettingFragment. The navigator comes from the
 * DeepLinkActivityInjector, the view-model factory map, network observer and analytics manager
 * come from the AppComponent, and a ThrottledStateSource is created fresh for each injection. The
 * factory in AccountSettingFragmentInjectorFactory passes in the same two components it was built
 * with.
 */
package app.injection;

import account2.AccountSettingFragment;
import app.config2.AppConfigBase;
import app.config2.ThrottledStateSource;
import dagger.android.AndroidInjector;

public final class AccountSettingFragmentInjector implements AndroidInjector {
    public final AppComponent appComponent;
    public final DeepLinkActivityInjector module;

    public AccountSettingFragmentInjector(AppComponent appComponent, DeepLinkActivityInjector deepLinkActivityInjector) {
        this.appComponent = appComponent;
        this.module = deepLinkActivityInjector;
    }

    @Override
    public final void inject(Object obj) {
        AccountSettingFragment accountSettingFragment = (AccountSettingFragment) obj;
        // The navigator is built by the deep-link activity injector's createNavigator rather than
        // by an AppComponent provider, which ties it to the hosting activity's graph.
        accountSettingFragment.navigator = this.module.createNavigator();
        AppComponent appComponent = this.appComponent;
        // The view-model factory map is built anew by AppComponent.buildInjectorMap on every
        // inject call.
        accountSettingFragment.viewModelFactory = AppComponent.buildInjectorMap(appComponent);
        // requested from the provider but not stored
        AppConfigBase featureFlagsConfiguration = appComponent.featureFlagsConfiguration.get();
        accountSettingFragment.networkStateObserver = appComponent.networkStateObserver.get();
        // A new ThrottledStateSource per call gives each fragment its own instance, instead of a
        // value from the AppComponent's doubleClickPreventer provider.
        accountSettingFragment.doubleClickPreventer = new ThrottledStateSource();
        accountSettingFragment.firebaseAnalyticsManager = appComponent.firebaseAnalyticsManager.get();
    }
}
