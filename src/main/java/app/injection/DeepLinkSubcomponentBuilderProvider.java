/*
 * Each get call builds a new ErrorDialogSubcomponentBuilder from the captured
 * DeepLinkActivityInjector's appComponent and self fields, so error-dialog injection runs inside
 * that deep-link activity's graph.
 */
package app.injection;

import javax.inject.Provider;

/**
 * Provider of ErrorDialogSubcomponentBuilder for one DeepLinkActivityInjector.
 */
public final class DeepLinkSubcomponentBuilderProvider implements Provider<Object> {
    public final DeepLinkActivityInjector component;

    public DeepLinkSubcomponentBuilderProvider(DeepLinkActivityInjector deepLinkActivityInjector) {
        this.component = deepLinkActivityInjector;
    }

    @Override
    public final Object get() {
        DeepLinkActivityInjector deepLinkActivityInjector = this.component;
        // The two fields are read from the captured injector on every call.
        return new ErrorDialogSubcomponentBuilder(deepLinkActivityInjector.appComponent, deepLinkActivityInjector.self);
    }
}
