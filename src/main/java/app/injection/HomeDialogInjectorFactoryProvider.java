/*
 * Provider returning a new LoginPromptDialogInjectorFactory per get call, built from the
 * HomeActivityComponent's app component and its self reference.
 */
package app.injection;

import javax.inject.Provider;

public final class HomeDialogInjectorFactoryProvider implements Provider<Object> {
    public final HomeActivityComponent component;

    public HomeDialogInjectorFactoryProvider(HomeActivityComponent homeActivityComponent) {
        this.component = homeActivityComponent;
    }

    @Override
    public final Object get() {
        return new LoginPromptDialogInjectorFactory(this.component.appComponent, this.component.self);
    }
}
