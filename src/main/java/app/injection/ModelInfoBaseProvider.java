package app.injection;

import javax.inject.Provider;

/**
 * Each get() builds a new ModelInfoBase from the FeatureInjector's activity and app component.
 */
public final class ModelInfoBaseProvider implements Provider<Object> {
    public final FeatureInjector owner;

    public ModelInfoBaseProvider(FeatureInjector featureInjector) {
        this.owner = featureInjector;
    }

    @Override
    public final Object get() {
        FeatureInjector featureInjector = this.owner;
        return new ModelInfoBase(featureInjector.activity, featureInjector.component);
    }
}
