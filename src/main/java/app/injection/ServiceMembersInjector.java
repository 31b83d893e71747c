/*
 * Fills a SimpleMessageDialog's view-model factory and its two analytics managers, all from the
 * app component; no activity-level component is needed.
 */
package app.injection;

import app.cart.SimpleMessageDialog;
import dagger.android.AndroidInjector;

public final class ServiceMembersInjector implements AndroidInjector {
    public final AppComponent component;

    public ServiceMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        SimpleMessageDialog target = (SimpleMessageDialog) instance;
        // The view-model factory is built anew on every inject call rather than shared.
        target.viewModelFactory = AppComponent.buildInjectorMap(component);
        target.analyticsManager = component.analyticsManager.get();
        target.firebaseAnalyticsManager = component.firebaseAnalyticsManager.get();
    }
}
