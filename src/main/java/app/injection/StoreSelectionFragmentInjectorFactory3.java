package app.injection;

import app.store.selection.StoreSelectionFragment;
import dagger.android.AndroidInjector;

public final class StoreSelectionFragmentInjectorFactory3 implements AndroidInjector.Factory {
    public final AppComponent component;
    public final ActivityComponent module;

    public StoreSelectionFragmentInjectorFactory3(AppComponent appComponent, ActivityComponent activityComponent) {
        this.component = appComponent;
        this.module = activityComponent;
    }

    /**
     * Casting and calling getClass() make a null or non-StoreSelectionFragment argument throw
     * here, before the injector is built.
     */
    @Override
    public final AndroidInjector create(Object obj) {
        ((StoreSelectionFragment) obj).getClass();
        return new StoreSelectionFragmentInjector2(this.component, this.module);
    }
}
