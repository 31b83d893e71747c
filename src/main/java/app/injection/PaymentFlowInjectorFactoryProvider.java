package app.injection;

import javax.inject.Provider;

public final class PaymentFlowInjectorFactoryProvider implements Provider<Object> {
    public final DeepLinkActivityInjector module;

    public PaymentFlowInjectorFactoryProvider(DeepLinkActivityInjector deepLinkActivityInjector) {
        this.module = deepLinkActivityInjector;
    }

    /**
     * Each call returns a new MessageHistoryFragmentInjectorFactory from the deep-link injector's app
     * component and self.
     */
    @Override
    public final Object get() {
        DeepLinkActivityInjector module = this.module;
        return new MessageHistoryFragmentInjectorFactory(module.appComponent, module.self);
    }
}
