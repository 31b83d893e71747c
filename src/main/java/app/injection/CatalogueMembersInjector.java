/*
 * Fills MessageListFragment's fields. The navigator comes from the home activity component, and
 * shared services come through the app component's providers. The view model factory comes from
 * AppComponent.buildInjectorMap, and the fragment gets a new ThrottledStateSource.
 */
package app.injection;

import app.config2.ThrottledStateSource;
import app.messagebox.MessageListFragment;
import dagger.android.AndroidInjector;

public final class CatalogueMembersInjector implements AndroidInjector<MessageListFragment> {
    public final AppComponent component;
    public final HomeActivityComponent module;

    public CatalogueMembersInjector(AppComponent appComponent, HomeActivityComponent homeActivityComponent) {
        this.component = appComponent;
        this.module = homeActivityComponent;
    }

    @Override
    public void inject(MessageListFragment messageListFragment) {
        messageListFragment.navigator = module.createNavigator();
        messageListFragment.analyticsManager = component.analyticsManager.get();
        messageListFragment.firebaseAnalyticsManager = component.firebaseAnalyticsManager.get();
        messageListFragment.viewModelFactory = AppComponent.buildInjectorMap(component);
        messageListFragment.endpoint = component.endpoint.get();
        messageListFragment.networkStateObserver = component.networkStateMonitor.get();
        // Made directly rather than through a provider, so every inject call gives the fragment
        // its own instance.
        messageListFragment.doubleClickPreventer = new ThrottledStateSource();
        messageListFragment.featureFlagsConfiguration = component.featureFlagsConfiguration.get();
    }
}
