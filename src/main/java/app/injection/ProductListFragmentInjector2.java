/*
 * Members injector for ProductListFragment under the product activity. The navigator comes from
 * the activity subcomponent, the double-click guard is created here, and the other fields come
 * from app-component providers.
 */
package app.injection;

import app.config2.ThrottledStateSource;
import dagger.android.AndroidInjector;
import productlist.ProductListFragment;

public final class ProductListFragmentInjector2 implements AndroidInjector {
    public final AppComponent component;
    public final ProductActivitySubcomponent dependency;

    public ProductListFragmentInjector2(AppComponent component, ProductActivitySubcomponent dependency) {
        this.component = component;
        this.dependency = dependency;
    }

    @Override
    public final void inject(Object object) {
        // A wrong type fails this cast with ClassCastException; a null target fails on the next
        // line's field write.
        ProductListFragment fragment = (ProductListFragment) object;
        // The navigator comes from the activity subcomponent rather than from the app component,
        // so it is built for that activity.
        fragment.navigator = this.dependency.buildSessionDependencies();
        fragment.viewModelFactory = AppComponent.buildInjectorMap(this.component);
        fragment.analyticsManager = this.component.analyticsManager.get();
        fragment.firebaseAnalyticsManager = this.component.firebaseAnalyticsManager.get();
        // Each fragment gets its own ThrottledStateSource, so the throttled state is not shared
        // across fragments.
        fragment.doubleClickPreventer = new ThrottledStateSource();
        fragment.regionPreferences = this.component.regionPreferences.get();
        fragment.endpoint = this.component.endpoint.get();
        fragment.featureFlagsConfiguration = this.component.featureFlagsConfiguration.get();
    }
}
