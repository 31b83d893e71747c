/*
 * Wires a RenleRiaFragment under the product detail activity, taking the navigator from that
 * activity's subcomponent and the factory and both trackers from the app component.
 */
package app.injection;

import app.renleria.RenleRiaFragment;
import dagger.android.AndroidInjector;

/**
 * Injects a RenleRiaFragment. The navigator comes from the product detail activity component; the
 * rest comes from app-wide bindings.
 */
public final class ProfileFragmentMembersInjector implements AndroidInjector {
    public final AppComponent component;

    public final ProductActivitySubcomponent module;

    /**
     * The product detail subcomponent is kept because inject asks it for the navigator.
     */
    public ProfileFragmentMembersInjector(AppComponent appComponent, ProductActivitySubcomponent productDetailActivityComponent) {
        this.component = appComponent;
        this.module = productDetailActivityComponent;
    }

    @Override
    public final void inject(Object renleRiaFragment) {
        // A target of the wrong type fails here with ClassCastException.
        RenleRiaFragment renleRiaFragment2 = (RenleRiaFragment) renleRiaFragment;
        // buildSessionDependencies runs on each injection, and its result becomes the fragment's
        // navigator.
        renleRiaFragment2.navigator = this.module.buildSessionDependencies();
        AppComponent appComponent = this.component;
        renleRiaFragment2.viewModelFactory = AppComponent.buildInjectorMap(appComponent);
        renleRiaFragment2.analyticsManager = appComponent.analyticsTracker.get();
        renleRiaFragment2.firebaseAnalyticsManager = appComponent.firebaseTracker.get();
    }
}
