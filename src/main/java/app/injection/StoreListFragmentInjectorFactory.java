/*
 * Creates a StoreListFragmentInjector for a StoreListFragment after the cast and null check,
 * giving it both the app component and the activity component.
 */
package app.injection;

import app.store2.StoreListFragment;
import dagger.android.AndroidInjector;

public final class StoreListFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;
    public final ActivityComponent module;

    public StoreListFragmentInjectorFactory(AppComponent appComponent, ActivityComponent activityComponent) {
        this.component = appComponent;
        this.module = activityComponent;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ((StoreListFragment) obj).getClass();
        // The activity component is needed because the injector builds the fragment's navigator
        // from it.
        return new StoreListFragmentInjector(this.component, this.module);
    }
}
