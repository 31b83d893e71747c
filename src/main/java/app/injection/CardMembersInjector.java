/*
 * Sets the injectable fields of a SearchFilterFragment. The navigator is created by the
 * DeepLinkActivityInjector, the view-model factory is built from the app component on each call,
 * and four more values are read from the app component's providers.
 */
package app.injection;

import app.search.filter.SearchFilterFragment;
import dagger.android.AndroidInjector;

public final class CardMembersInjector implements AndroidInjector {
    public final AppComponent component;

    public final DeepLinkActivityInjector sessionProvider;

    public CardMembersInjector(AppComponent component,
            DeepLinkActivityInjector sessionProvider) {
        this.component = component;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final void inject(Object instance) {
        SearchFilterFragment target = (SearchFilterFragment) instance;
        // createNavigator is called once per inject, so each fragment receives whatever that call
        // returns; nothing is stored here.
        target.navigator = sessionProvider.createNavigator();
        target.viewModelFactory = AppComponent.buildInjectorMap(component);
        target.regionPreferences = component.regionPreferences.get();
        target.featureFlagsHolder = component.featureFlagsHolder.get();
        target.firebaseAnalyticsManager = component.firebaseAnalyticsManager.get();
        target.featureFlagsConfiguration = component.featureFlagsConfiguration.get();
    }
}
