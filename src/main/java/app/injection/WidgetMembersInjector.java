/*
 * Fills a PermissionFragment with a navigator from the deep link activity injector and, from the
 * app component, a view model factory, the Firebase analytics manager and a new click throttle.
 */
package app.injection;

import app.config2.ThrottledStateSource;
import app.permission.PermissionFragment;

public final class WidgetMembersInjector implements dagger.android.AndroidInjector {
    public final AppComponent appComponent;
    public final DeepLinkActivityInjector module;

    public WidgetMembersInjector(AppComponent appComponent, DeepLinkActivityInjector deepLinkActivityInjector) {
        this.appComponent = appComponent;
        this.module = deepLinkActivityInjector;
    }

    @Override
    public final void inject(Object o) {
        // Any other type throws ClassCastException before a field is set.
        PermissionFragment permissionFragment = (PermissionFragment) o;
        // createNavigator runs once per injection.
        permissionFragment.navigator = this.module.createNavigator();
        permissionFragment.viewModelFactory = AppComponent.provideViewModelFactory(this.appComponent);
        permissionFragment.doubleClickPreventer = new ThrottledStateSource();
        permissionFragment.firebaseAnalyticsManager = this.appComponent.firebaseAnalyticsManager.get();
    }
}
