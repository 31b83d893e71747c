package app.injection;

public final class StylingDetailInjectorFactoryProvider implements cq.a_2<Object> {
    public final AppComponent component;

    public StylingDetailInjectorFactoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    /**
     * Passes only the component's self reference and builds a new factory on every call.
     */
    @Override
    public final Object get() {
        return new StylingDetailInjectorFactory(this.component.self);
    }
}
