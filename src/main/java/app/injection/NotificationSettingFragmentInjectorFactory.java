/*
 * Acts as the AndroidInjector.Factory for NotificationSettingFragment. Each create call returns a
 * new ConnectivityMembersInjector holding the app and home activity components.
 */
package app.injection;

import app.settings2.NotificationSettingFragment;
import dagger.android.AndroidInjector;

public final class NotificationSettingFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public final HomeActivityComponent homeActivityComponent;

    /**
     * Both components are stored because the members injector calls into the home activity
     * component.
     */
    public NotificationSettingFragmentInjectorFactory(AppComponent appComponent, HomeActivityComponent homeActivityComponent) {
        this.component = appComponent;
        this.homeActivityComponent = homeActivityComponent;
    }

    @Override // dagger.android.AndroidInjector.Factory
    public final AndroidInjector create(Object notificationSettingFragment) {
        ((NotificationSettingFragment) notificationSettingFragment).getClass();
        // A new injector per fragment; the components are shared by reference.
        return new ConnectivityMembersInjector(this.component, this.homeActivityComponent);
    }
}
