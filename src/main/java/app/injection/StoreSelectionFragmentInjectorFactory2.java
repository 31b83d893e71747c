package app.injection;

import app.store.selection.StoreSelectionFragment;
import dagger.android.AndroidInjector;

/**
 * Makes a new StoreSelectionFragmentMembersInjector per fragment and passes on only the app
 * component.
 */
public final class StoreSelectionFragmentInjectorFactory2 implements AndroidInjector.Factory {
    public final AppComponent component;

    public StoreSelectionFragmentInjectorFactory2(AppComponent appComponent, ActivityComponent activityComponent) {
        this.component = appComponent;
    }

    @Override // dagger.android.AndroidInjector.Factory
    public final AndroidInjector create(Object storeSelectionFragment) {
        ((StoreSelectionFragment) storeSelectionFragment).getClass();
        return new StoreSelectionFragmentMembersInjector(this.component);
    }
}
