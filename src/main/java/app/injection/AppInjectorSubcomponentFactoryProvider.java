package app.injection;

public final class AppInjectorSubcomponentFactoryProvider implements cq.a_2<Object> {
    public final AppInjector appInjector;

    public AppInjectorSubcomponentFactoryProvider(AppInjector appInjector) {
        this.appInjector = appInjector;
    }

    @Override
    public final Object get() {
        // A new factory per call, built from the injector's component and self.
        return new AppInjectorSubcomponentFactory(appInjector.component, appInjector.self);
    }
}
