package app.injection;

public final class HomeDialogInjectorFactoryProvider implements cq.a_2<Object> {
    public final HomeActivityComponent component;

    public HomeDialogInjectorFactoryProvider(HomeActivityComponent homeActivityComponent) {
        this.component = homeActivityComponent;
    }

    /**
     * Builds a new factory per call from appComponent and self, both read at call time.
     */
    @Override
    public final Object get() {
        return new HomeDialogInjectorFactory(this.component.appComponent, this.component.self);
    }
}
