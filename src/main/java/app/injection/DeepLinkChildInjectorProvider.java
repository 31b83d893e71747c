/*
 * Every get() call returns a new ModelChangeOldDialogInjectorFactory built from the
 * DeepLinkActivityInjector's appComponent and self reference.
 */
package app.injection;

import javax.inject.Provider;

public final class DeepLinkChildInjectorProvider implements Provider<Object> {

    public final DeepLinkActivityInjector deepLinkActivityInjector;

    public DeepLinkChildInjectorProvider(DeepLinkActivityInjector deepLinkActivityInjector) {
        this.deepLinkActivityInjector = deepLinkActivityInjector;
    }

    @Override
    public final Object get() {
        return new ModelChangeOldDialogInjectorFactory(this.deepLinkActivityInjector.appComponent, this.deepLinkActivityInjector.self);
    }
}
