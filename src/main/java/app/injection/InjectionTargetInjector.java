/*
 * Sets only the viewModelFactory of an InjectionTarget, building it from the AppComponent on each
 * call; any other type fails the cast.
 */
package app.injection;

import app.target.InjectionTarget;
import dagger.android.AndroidInjector;

public final class InjectionTargetInjector implements AndroidInjector {
    public final AppComponent component;

    public InjectionTargetInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object object) {
        ((InjectionTarget) object).viewModelFactory = AppComponent.buildInjectorMap(this.component);
    }
}
