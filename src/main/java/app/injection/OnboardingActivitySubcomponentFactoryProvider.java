package app.injection;

public final class OnboardingActivitySubcomponentFactoryProvider implements cq.a_2<Object> {
    public final AppComponent appComponent;

    public OnboardingActivitySubcomponentFactoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Each call returns a new factory built from the app component's storage binding.
     */
    @Override
    public final Object get() {
        return new OnboardingActivitySubcomponentFactory(appComponent.storage);
    }
}
