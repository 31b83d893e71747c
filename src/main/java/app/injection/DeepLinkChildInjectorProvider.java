package app.injection;

public final class DeepLinkChildInjectorProvider implements cq.a_2<Object> {

    public final DeepLinkActivityInjector deepLinkActivityInjector;

    public DeepLinkChildInjectorProvider(DeepLinkActivityInjector deepLinkActivityInjector) {
        this.deepLinkActivityInjector = deepLinkActivityInjector;
    }

    @Override
    public final Object get() {
        return new DeepLinkChildInjectorFactory(this.deepLinkActivityInjector.appComponent, this.deepLinkActivityInjector.self);
    }
}
