/*
 * Fills a PickupStoreChangeBottomSheet's fields: a navigator obtained from the ActivityComponent,
 * a view-model factory from the AppComponent, and a new double-click guard.
 */
package app.injection;

import app.cart.PickupStoreChangeBottomSheet;
import app.config2.ThrottledStateSource;
import dagger.android.AndroidInjector;

public final class PickupStoreChangeBottomSheetInjector implements AndroidInjector {
    public final AppComponent component;
    public final ActivityComponent dependency;

    public PickupStoreChangeBottomSheetInjector(AppComponent component, ActivityComponent dependency) {
        this.component = component;
        this.dependency = dependency;
    }

    @Override
    public final void inject(Object object) {
        final PickupStoreChangeBottomSheet target = (PickupStoreChangeBottomSheet)object;
        // buildDependencies is called per injection, so every sheet gets the value from its own
        // call.
        target.navigator = this.dependency.buildDependencies();
        target.viewModelFactory = AppComponent.buildInjectorMap(this.component);
        // One ThrottledStateSource per sheet, so sheet instances never share throttling state.
        target.doubleClickPreventer = new ThrottledStateSource();
    }
}
