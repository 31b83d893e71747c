/*
 * Injects a ServiceUnavailableDialogFragment by setting only its viewModelFactory, taken from
 * AppComponent.buildInjectorMap for the held component on each call. Other target types throw
 * ClassCastException.
 */
package app.injection;

import app.onboarding.ServiceUnavailableDialogFragment;
import dagger.android.AndroidInjector;

public final class ServiceUnavailableMembersInjector implements AndroidInjector {

    public final AppComponent component;

    public ServiceUnavailableMembersInjector(AppComponent paramAppComponent) {
        this.component = paramAppComponent;
    }

    @Override
    public final void inject(Object fragment) {
        ((ServiceUnavailableDialogFragment)fragment).viewModelFactory = AppComponent.buildInjectorMap(component);
    }
}
