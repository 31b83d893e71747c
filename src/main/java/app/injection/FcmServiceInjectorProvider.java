/*
 * Returns a new FcmServiceInjectorFactory built from the AppComponent's self field on each get()
 * call.
 */
package app.injection;

import javax.inject.Provider;

public final class FcmServiceInjectorProvider implements Provider<Object> {

    public final AppComponent appComponent;

    public FcmServiceInjectorProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
        return new FcmServiceInjectorFactory(this.appComponent.self);
    }
}
