/*
 * Fills a MessageHistoryFragment's fields: a navigator from the DeepLinkActivityInjector, then
 * analytics, view-model factory, endpoint and feature flags from the AppComponent. It also gives
 * the fragment a new double-click guard. Every value is fetched or built anew on each inject call.
 */
package app.injection;

import app.config2.ThrottledStateSource;
import app.messagebox.MessageHistoryFragment;
import dagger.android.AndroidInjector;

public final class MessageHistoryFragmentInjector implements AndroidInjector {
    public final AppComponent component;
    public final DeepLinkActivityInjector dependency;

    public MessageHistoryFragmentInjector(AppComponent component, DeepLinkActivityInjector dependency) {
        this.component = component;
        this.dependency = dependency;
    }

    @Override
    public final void inject(Object object) {
        MessageHistoryFragment fragment = (MessageHistoryFragment) object;
        // createNavigator is called per injection, so each fragment gets a navigator from that
        // call rather than a shared one.
        fragment.navigator = this.dependency.createNavigator();
        fragment.analyticsManager = this.component.analyticsManager.get();
        fragment.viewModelFactory = AppComponent.buildInjectorMap(this.component);
        fragment.endpoint = this.component.endpoint.get();
        // The monitor is obtained but not assigned to the fragment.
        this.component.networkStateMonitor.get();
        // A new ThrottledStateSource per fragment keeps throttling state separate between fragment
        // instances.
        fragment.doubleClickPreventer = new ThrottledStateSource();
        // Comes from the provider on each call; whether fragments share one instance depends on
        // that provider's scoping.
        fragment.featureFlagsConfiguration = this.component.featureFlagsConfiguration.get();
    }
}
