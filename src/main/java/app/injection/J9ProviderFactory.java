/*
 * Each get() builds a new HomeCartAddedDialogInjectorFactory from the HomeActivityComponent's
 * appComponent and self fields; no instance is cached.
 */
package app.injection;

import javax.inject.Provider;

public final class J9ProviderFactory implements Provider<Object> {
    public final HomeActivityComponent module;

    public J9ProviderFactory(HomeActivityComponent homeActivityComponent) {
        this.module = homeActivityComponent;
    }

    @Override
    public Object get() {
        return new HomeCartAddedDialogInjectorFactory(this.module.appComponent, this.module.self);
    }
}
