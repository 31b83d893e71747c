/*
 * Sets the injectable fields of a CategorySearchFragment. The view-model factory is built from the
 * app component, the navigator is created by the HomeActivityComponent, and two values are read
 * from the app component's providers.
 */
package app.injection;

import category.search.CategorySearchFragment;
import dagger.android.AndroidInjector;

public final class WalletMembersInjector implements AndroidInjector {
    public final AppComponent component;

    public final HomeActivityComponent sessionProvider;

    public WalletMembersInjector(AppComponent component,
            HomeActivityComponent sessionProvider) {
        this.component = component;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final void inject(Object instance) {
        CategorySearchFragment target = (CategorySearchFragment) instance;
        target.viewModelFactory = AppComponent.buildInjectorMap(component);
        // A new navigator is requested from the HomeActivityComponent for each injected fragment.
        target.navigator = sessionProvider.createNavigator();
        target.featureFlagsHolder = component.featureFlagsHolder.get();
        target.analyticsManager = component.analyticsManager.get();
    }
}
