/*
 * Fills eight fields of a MessageListFragment on each inject call: the navigator comes from the
 * DeepLinkActivityInjector's createNavigator, and the analytics, endpoint, network observer,
 * feature flags and view-model factory come from the AppComponent.
 */
package app.injection;

import app.config2.ThrottledStateSource;
import app.messagebox.MessageListFragment;
import dagger.android.AndroidInjector;

public final class HmMembersInjector implements AndroidInjector<MessageListFragment> {
    public final AppComponent component;
    public final DeepLinkActivityInjector module;

    public HmMembersInjector(AppComponent appComponent, DeepLinkActivityInjector deepLinkActivityInjector) {
        this.component = appComponent;
        this.module = deepLinkActivityInjector;
    }

    @Override
    public void inject(MessageListFragment messageListFragment) {
        messageListFragment.navigator = this.module.createNavigator();
        messageListFragment.analyticsManager = this.component.analyticsManager.get();
        messageListFragment.firebaseAnalyticsManager = this.component.firebaseAnalyticsManager.get();
        messageListFragment.viewModelFactory = AppComponent.buildInjectorMap(this.component);
        messageListFragment.endpoint = this.component.endpoint.get();
        messageListFragment.networkStateObserver = this.component.networkStateObserver.get();
        // A new ThrottledStateSource is made on every call instead of being read from the
        // component, so no two injected fragments share one.
        messageListFragment.doubleClickPreventer = new ThrottledStateSource();
        messageListFragment.featureFlagsConfiguration = this.component.featureFlags.get();
    }
}
