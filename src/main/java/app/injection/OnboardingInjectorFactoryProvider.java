package app.injection;

import javax.inject.Provider;

public final class OnboardingInjectorFactoryProvider implements Provider<Object> {
    public final StartupConsentActivityComponent module;

    public OnboardingInjectorFactoryProvider(StartupConsentActivityComponent startupConsentActivityComponent) {
        this.module = startupConsentActivityComponent;
    }

    /**
     * Each call returns a new ConsentFragmentInjectorFactory from the startup consent component's app
     * component and self.
     */
    @Override
    public final Object get() {
        StartupConsentActivityComponent module = this.module;
        return new ConsentFragmentInjectorFactory(module.appComponent, module.self);
    }
}
