/*
 * Injects a PersonalizedProductListFragment with a new AppNavigator, two analytics managers and a
 * view-model factory. The activity comes from the personalized store subcomponent and every other
 * value from the app component.
 */
package app.injection;

import dagger.android.AndroidInjector;
import app.navigation.AppNavigator;
import productlist.PersonalizedProductListFragment;

public final class OrderFragmentInjector implements AndroidInjector {
    public final AppComponent component;
    public final PersonalizedStoreActivitySubcomponent module;

    public OrderFragmentInjector(AppComponent component, PersonalizedStoreActivitySubcomponent module) {
        this.component = component;
        this.module = module;
    }

    @Override
    public final void inject(Object obj) {
        PersonalizedProductListFragment report = (PersonalizedProductListFragment) obj;
        AppComponent parent = component;
        // A new navigator is built on each injection from the subcomponent's activity, a new
        // endpoint request, and the component's analytics, session, feature-flag and payment
        // providers. The analytics provider is asked again on the next line, so the fragment and
        // the navigator each receive their own get result.
        report.navigator = new AppNavigator(module.activity, AppComponent.newEndpointRequest(parent), parent.analyticsManager.get(), parent.sessionManager.get(), parent.featureFlagsConfiguration.get(), parent.paymentHelper.get());
        report.analyticsManager = parent.analyticsManager.get();
        report.firebaseAnalyticsManager = parent.firebaseAnalyticsManager.get();
        report.viewModelFactory = AppComponent.buildInjectorMap(parent);
    }
}
