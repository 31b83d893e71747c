package app.injection;

public final class ProductSubcomponentBuilderProvider implements cq.a_2<Object> {

    public final WebViewHostComponent activityComponent;

    public ProductSubcomponentBuilderProvider(WebViewHostComponent activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override
    public final Object get() {
        return new ProductSubcomponentBuilder(activityComponent.appComponent, activityComponent.self);
    }
}
