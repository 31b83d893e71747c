/*
 * Fills four fields of a PermissionFragment on each inject call, drawing from two sources: the
 * navigator comes from the HomeActivityComponent's createNavigator, and the view-model factory and
 * analytics manager come from the AppComponent.
 */
package app.injection;

import app.config2.ThrottledStateSource;
import app.permission.PermissionFragment;
import dagger.android.AndroidInjector;

public final class AccountActivityMembersInjector implements AndroidInjector<PermissionFragment> {
    public final AppComponent component;
    public final HomeActivityComponent provider;

    public AccountActivityMembersInjector(AppComponent appComponent, HomeActivityComponent homeActivityComponent) {
        this.component = appComponent;
        this.provider = homeActivityComponent;
    }

    @Override
    public void inject(PermissionFragment permissionFragment) {
        permissionFragment.navigator = this.provider.createNavigator();
        permissionFragment.viewModelFactory = AppComponent.buildInjectorMap(this.component);
        // A new ThrottledStateSource is made on every inject call, so no two injected fragments
        // share one.
        permissionFragment.doubleClickPreventer = new ThrottledStateSource();
        permissionFragment.firebaseAnalyticsManager = this.component.firebaseAnalyticsManager.get();
    }
}
