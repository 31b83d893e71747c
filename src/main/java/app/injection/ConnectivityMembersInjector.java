/*
 * Injects a NotificationSettingFragment. It consults the home activity component, then sets the
 * fragment's view model factory from app-wide bindings. NotificationSettingFragmentInjectorFactory
 * creates one of these per fragment.
 */
package app.injection;

import android.net.ConnectivityManager;
import app.settings2.NotificationSettingFragment;
import app.config2.NetworkStateMonitor;
import dagger.android.AndroidInjector;

public final class ConnectivityMembersInjector implements AndroidInjector {
    public final AppComponent component;

    public final HomeActivityComponent homeActivityComponent;

    /**
     * Both components are kept: the home activity component for the navigator call and the app
     * component for bindings.
     */
    public ConnectivityMembersInjector(AppComponent appComponent, HomeActivityComponent homeActivityComponent) {
        this.component = appComponent;
        this.homeActivityComponent = homeActivityComponent;
    }

    @Override
    public final void inject(Object notificationSettingFragment) {
        // A wrong target type fails here with ClassCastException, before either component is
        // touched.
        NotificationSettingFragment notificationSettingFragment2 = (NotificationSettingFragment) notificationSettingFragment;
        this.homeActivityComponent.createNavigator();
        AppComponent appComponent = this.component;
        // buildInjectorMap is static on AppComponent and is given this injector's component
        // explicitly.
        notificationSettingFragment2.viewModelFactory = AppComponent.buildInjectorMap(appComponent);
        ConnectivityManager connectivityManager = appComponent.connectivityManager.get();
        NetworkStateMonitor networkStateMonitor = appComponent.networkStateMonitor.get();
    }
}
