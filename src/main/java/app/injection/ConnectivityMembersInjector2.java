/*
 * Injects a NotificationSettingFragment. It first calls the ProductActivitySubcomponent's
 * buildSessionDependencies, then assigns the fragment's view-model factory from the app component.
 */
package app.injection;

import android.net.ConnectivityManager;
import app.config2.NetworkStateMonitor;
import app.settings2.NotificationSettingFragment;
import dagger.android.AndroidInjector;

public final class ConnectivityMembersInjector2 implements AndroidInjector {
    public final AppComponent component;
    public final ProductActivitySubcomponent module;

    public ConnectivityMembersInjector2(AppComponent appComponent, ProductActivitySubcomponent productActivitySubcomponent) {
        this.component = appComponent;
        this.module = productActivitySubcomponent;
    }

    @Override
    public final void inject(Object obj) {
        // Casting first means a wrong argument type throws ClassCastException before
        // buildSessionDependencies runs.
        final NotificationSettingFragment notificationSettingFragment = (NotificationSettingFragment) obj;
        // Runs before the viewModelFactory assignment; in HomeMembersInjector2 the result of this
        // same call becomes the fragment's navigator.
        this.module.buildSessionDependencies();
        notificationSettingFragment.viewModelFactory = AppComponent.buildInjectorMap(this.component);
        final ConnectivityManager connectivityManager = this.component.connectivityManagerProvider.get();
        final NetworkStateMonitor networkStateMonitor = this.component.networkStateMonitorProvider.get();
    }
}
