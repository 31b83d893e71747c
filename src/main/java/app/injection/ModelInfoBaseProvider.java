package app.injection;

import app.provider.InstanceProvider;

/**
 * Each get() builds a new ModelInfoBase from the FeatureInjector's activity and app component.
 */
public final class ModelInfoBaseProvider implements InstanceProvider<Object> {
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
