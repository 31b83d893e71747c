package app.injection;

import javax.inject.Provider;

/**
 * Each get() builds a new PayOnboardingModelChangeNewDialogInjectorFactory from the OnboardingActivityInjector's activity and app component.
 */
public final class ModelInfoBaseProvider implements Provider<Object> {
    public final OnboardingActivityInjector owner;

    public ModelInfoBaseProvider(OnboardingActivityInjector featureInjector) {
        this.owner = featureInjector;
    }

    @Override
    public final Object get() {
        OnboardingActivityInjector featureInjector = this.owner;
        return new PayOnboardingModelChangeNewDialogInjectorFactory(featureInjector.component, featureInjector.self);
    }
}
