/*
 * Creates the injector for a StoreSelectionFragment under the home activity component. It keeps
 * the HomeActivityComponent, but create passes only the AppComponent to the new
 * StoreSelectionFragmentMembersInjector after the type and null checks.
 */
package app.injection;

import dagger.android.AndroidInjector;
import java.util.Objects;
import app.store.selection.StoreSelectionFragment;

public final class StoreSelectionFragmentInjectorFactory implements AndroidInjector.Factory {

    public final AppComponent appComponent;
    public final HomeActivityComponent activityComponent;

    public StoreSelectionFragmentInjectorFactory(AppComponent appComponent, HomeActivityComponent activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public final AndroidInjector create(Object target) {
        StoreSelectionFragment data = (StoreSelectionFragment) target;
        Objects.requireNonNull(data);

        return new StoreSelectionFragmentMembersInjector(appComponent);
    }
}
