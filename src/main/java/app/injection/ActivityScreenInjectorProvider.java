package app.injection;

public final class ActivityScreenInjectorProvider implements cq.a_2<Object> {

    public final ActivityComponent activityComponent;

    public ActivityScreenInjectorProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override
    public final Object get() {
        return new ActivityScreenInjectorFactory(this.activityComponent.appComponent, this.activityComponent.self);
    }
}
