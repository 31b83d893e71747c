/*
 * Creates a new OnboardingActivitySubcomponentFactory on each get call from only the app
 * component's storage field, read at call time rather than at construction.
 */
package app.injection;

import javax.inject.Provider;

public final class OnboardingActivitySubcomponentFactoryProvider implements Provider<Object> {
    public final AppComponent appComponent;

    public OnboardingActivitySubcomponentFactoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
        return new OnboardingActivitySubcomponentFactory(appComponent.storage);
    }
}
