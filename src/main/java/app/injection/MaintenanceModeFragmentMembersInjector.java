/*
 * Injects a MaintenanceModeFragment with a navigator and a view model factory. The navigator is a
 * new AppNavigator bound to the AppInjector's maintenanceActivity plus several AppComponent
 * objects, and the factory comes from buildInjectorMap.
 */
package app.injection;

import dagger.android.AndroidInjector;
import ui.maintenance.MaintenanceModeFragment;
import app.navigation.AppNavigator;

public final class MaintenanceModeFragmentMembersInjector implements AndroidInjector {

    public final AppComponent appComponent;
    public final AppInjector appInjector;

    public MaintenanceModeFragmentMembersInjector(AppComponent appComponent, AppInjector appInjector) {
        this.appComponent = appComponent;
        this.appInjector = appInjector;
    }

    @Override
    public final void inject(Object target2) {
        MaintenanceModeFragment target = (MaintenanceModeFragment) target2;
        AppComponent appComponent = this.appComponent;

        // Java evaluates the arguments left to right, so newEndpointRequest runs before any of the
        // providers after it is read.
        target.navigator = new AppNavigator(appInjector.maintenanceActivity, AppComponent.newEndpointRequest(appComponent), appComponent.analyticsManager.get(), appComponent.accountPreferences.get(), appComponent.featureFlagsConfiguration.get(), appComponent.paymentHelper.get());
        target.viewModelFactory = AppComponent.buildInjectorMap(appComponent);
    }
}
