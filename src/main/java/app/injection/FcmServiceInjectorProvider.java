package app.injection;

public final class FcmServiceInjectorProvider implements cq.a_2<Object> {

    public final AppComponent appComponent;

    public FcmServiceInjectorProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
        return new FcmServiceInjectorFactory(this.appComponent.self);
    }
}
