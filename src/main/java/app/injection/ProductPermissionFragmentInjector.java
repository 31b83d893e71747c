/*
 * Members injector for PermissionFragment under the product activity: it sets the navigator from
 * the activity subcomponent, the view-model factory and Firebase analytics from the app component,
 * and a fresh double-click guard.
 */
package app.injection;

import app.config2.ThrottledStateSource;
import dagger.android.AndroidInjector;
import app.permission.PermissionFragment;

public final class ProductPermissionFragmentInjector implements AndroidInjector {
    public final AppComponent appComponent;
    public final ProductActivitySubcomponent module;

    public ProductPermissionFragmentInjector(AppComponent appComponent, ProductActivitySubcomponent productActivitySubcomponent) {
        this.appComponent = appComponent;
        this.module = productActivitySubcomponent;
    }

    @Override
    public final void inject(Object obj) {
        PermissionFragment permissionFragment = (PermissionFragment) obj;
        // The navigator is built by the activity subcomponent, so it belongs to that activity
        // rather than to the application.
        permissionFragment.navigator = this.module.buildSessionDependencies();
        AppComponent appComponent = this.appComponent;
        permissionFragment.viewModelFactory = AppComponent.buildInjectorMap(appComponent);
        // A new ThrottledStateSource per injection means no two fragments share throttling state.
        permissionFragment.doubleClickPreventer = new ThrottledStateSource();
        permissionFragment.firebaseAnalyticsManager = appComponent.firebaseAnalyticsManager.get();
    }
}
