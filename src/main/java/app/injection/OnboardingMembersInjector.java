/*
 * Fills four fields of a StylingListFragment in order: the navigator first, then the analytics
 * manager, the Firebase analytics manager and the view-model factory, the last three from the app
 * component.
 */
package app.injection;

import dagger.android.AndroidInjector;
import app.renleria.StylingListFragment;

/**
 * Injects StylingListFragment in a product activity. navigator comes from that activity's
 * subcomponent.
 */
public final class OnboardingMembersInjector implements AndroidInjector {
    public final AppComponent component;
    public final ProductActivitySubcomponent module;

    public OnboardingMembersInjector(AppComponent appComponent, ProductActivitySubcomponent productActivitySubcomponent) {
        this.component = appComponent;
        this.module = productActivitySubcomponent;
    }

    @Override
    public final void inject(Object obj) {
        // A non-StylingListFragment argument throws ClassCastException before any field is set.
        final StylingListFragment cartBadgeFragment = (StylingListFragment) obj;
        // buildSessionDependencies is called again on each inject, so every injected fragment gets
        // the value of its own call.
        cartBadgeFragment.navigator = this.module.buildSessionDependencies();
        // Both analytics managers come from app-level providers that other injectors in this
        // package also read, such as ProductSearchMembersInjector.
        cartBadgeFragment.analyticsManager = this.component.analyticsManagerProvider.get();
        cartBadgeFragment.firebaseAnalyticsManager = this.component.firebaseAnalyticsManagerProvider.get();
        cartBadgeFragment.viewModelFactory = AppComponent.buildInjectorMap(this.component);
    }
}
