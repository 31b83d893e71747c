/*
 * Fills a StoreSelectionFragment from the app component alone, with a view model factory and a
 * double-click preventer.
 */
package app.injection;

import app.config2.ThrottledStateSource;
import app.store.selection.StoreSelectionFragment;
import dagger.android.AndroidInjector;

public final class StoreSelectionFragmentMembersInjector implements AndroidInjector {
    public final AppComponent component;

    /**
     * Only the app component is needed; no activity-scoped component is held.
     */
    public StoreSelectionFragmentMembersInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void inject(Object storeSelectionFragment) {
        // A target of the wrong type throws ClassCastException, and nothing is assigned.
        StoreSelectionFragment storeSelectionFragment2 = (StoreSelectionFragment) storeSelectionFragment;
        // Built through the static buildInjectorMap with this injector's component.
        storeSelectionFragment2.viewModelFactory = AppComponent.buildInjectorMap(this.component);
        // One ThrottledStateSource per fragment. Instances are never shared between injections.
        storeSelectionFragment2.doubleClickPreventer = new ThrottledStateSource();
    }
}
