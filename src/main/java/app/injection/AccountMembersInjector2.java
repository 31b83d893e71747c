/*
 * Fills the injectable fields of an AccountFragment. The navigator comes from the
 * HomeActivityComponent this injector was built with, the view-model factory is built from the app
 * component on every call, and the remaining fields are read from the app component's providers.
 */
package app.injection;

import dagger.android.AndroidInjector;
import productlist.AccountFragment;

public final class AccountMembersInjector2 implements AndroidInjector {
    public final AppComponent component;

    public final HomeActivityComponent sessionProvider;

    public AccountMembersInjector2(AppComponent component,
            HomeActivityComponent sessionProvider) {
        this.component = component;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final void inject(Object instance) {
        // Passing any other type throws ClassCastException here, so no field is assigned.
        AccountFragment target = (AccountFragment) instance;
        target.navigator = sessionProvider.createNavigator();
        target.analyticsManager = component.analyticsManager.get();
        target.firebaseAnalyticsManager = component.firebaseAnalyticsManager.get();
        target.viewModelFactory = AppComponent.buildInjectorMap(component);
        target.featureFlagsHolder = component.featureFlagsHolder.get();
    }
}
