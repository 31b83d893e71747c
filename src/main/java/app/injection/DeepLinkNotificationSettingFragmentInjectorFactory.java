/*
 * Produces a NotificationSettingFragmentInjector for a NotificationSettingFragment and hands it
 * both the app component and the DeepLinkActivityInjector held here. create casts its argument
 * first, so any other type throws ClassCastException before an injector is built.
 */
package app.injection;

import dagger.android.AndroidInjector;
import app.settings2.NotificationSettingFragment;

public final class DeepLinkNotificationSettingFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;
    public final DeepLinkActivityInjector module;

    public DeepLinkNotificationSettingFragmentInjectorFactory(AppComponent component2, DeepLinkActivityInjector deepLinkActivityInjector) {
        this.component = component2;
        this.module = deepLinkActivityInjector;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ((NotificationSettingFragment) obj).getClass(); // null check
        return new NotificationSettingFragmentInjector(component, module);
    }
}
