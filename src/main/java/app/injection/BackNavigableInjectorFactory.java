/*
 * Acts as the AndroidInjector.Factory for RenleRiaAllFilterFragment. Each create call checks the
 * target's type and returns a new injector carrying only the app component.
 */
package app.injection;

import app.dravovex.RenleRiaAllFilterFragment;
import dagger.android.AndroidInjector;

/**
 * Handles RenleRiaAllFilterFragment targets. Each new RenleRiaAllFilterMembersInjector gets only the app
 * component.
 */
public final class BackNavigableInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    /**
     * The ProductActivitySubcomponent argument is not stored, so the factory outlives nothing from
     * that activity.
     */
    public BackNavigableInjectorFactory(AppComponent appComponent, ProductActivitySubcomponent productDetailActivityComponent) {
        this.component = appComponent;
    }

    @Override // dagger.android.AndroidInjector.Factory
    public final AndroidInjector create(Object backNavigable) {
        ((RenleRiaAllFilterFragment) backNavigable).getClass();
        // A new injector per call, so injectors for different fragments share no state.
        return new RenleRiaAllFilterMembersInjector(this.component);
    }
}
