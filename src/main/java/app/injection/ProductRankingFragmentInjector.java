/*
 * Fills a ProductRankingFragment's fields: it builds an AppNavigator inline from the
 * personalized-store subcomponent's activity plus AppComponent services, then sets the view-model
 * factory, analytics manager and a new double-click guard.
 */
package app.injection;

import app.config2.ThrottledStateSource;
import app.navigation.AppNavigator;
import dagger.android.AndroidInjector;
import productlist.ProductRankingFragment;

public final class ProductRankingFragmentInjector implements AndroidInjector {
    public final AppComponent component;
    public final PersonalizedStoreActivitySubcomponent dependency;

    public ProductRankingFragmentInjector(AppComponent component, PersonalizedStoreActivitySubcomponent dependency) {
        this.component = component;
        this.dependency = dependency;
    }

    @Override
    public final void inject(Object object) {
        ProductRankingFragment fragment = (ProductRankingFragment)object;
        // The six navigator arguments are the activity, a fresh endpoint request, and values from
        // the analytics, account-preferences, feature-flag and payment-helper providers.
        // analyticsManager.get() is called again for the fragment's own field; whether both calls
        // give the same object depends on that provider's scoping.
        fragment.navigator = new AppNavigator(this.dependency.activity, AppComponent.newEndpointRequest(this.component), this.component.analyticsManager.get(), this.component.accountPreferences.get(), this.component.featureFlagsConfiguration.get(), this.component.paymentHelper.get());
        fragment.viewModelFactory = AppComponent.buildInjectorMap(this.component);
        fragment.analyticsManager = this.component.analyticsManager.get();
        // A new guard per fragment, never shared.
        fragment.doubleClickPreventer = new ThrottledStateSource();
    }
}
