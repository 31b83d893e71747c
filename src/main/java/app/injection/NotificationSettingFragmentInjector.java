/*
 * Sets a NotificationSettingFragment's view-model factory from the app component. Before that it
 * calls the deep-link injector's createNavigator, and afterwards it fetches the connectivity
 * manager and the network-state monitor from their providers.
 */
package app.injection;

import dagger.android.AndroidInjector;
import app.settings2.NotificationSettingFragment;

public final class NotificationSettingFragmentInjector implements AndroidInjector {
    public final AppComponent component;
    public final DeepLinkActivityInjector module;

    public NotificationSettingFragmentInjector(AppComponent component2, DeepLinkActivityInjector deepLinkActivityInjector) {
        this.component = component2;
        this.module = deepLinkActivityInjector;
    }

    @Override
    public final void inject(Object obj) {
        NotificationSettingFragment report = (NotificationSettingFragment) obj;
        // A null argument passes the cast, so createNavigator still runs before the getClass()
        // null check throws.
        this.module.createNavigator();
        report.getClass(); // null check
        AppComponent parent = component;
        report.viewModelFactory = AppComponent.buildInjectorMap(parent);
        // requested from the graph but not assigned
        parent.connectivityManager.get();
        parent.networkStateMonitor.get();
    }
}
