package app.injection;

public final class ActivityFragmentInjectorProvider implements cq.a_2<Object> {

    public final ActivityComponent activityComponent;

    public ActivityFragmentInjectorProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override
    public final Object get() {
        return new ActivityFragmentInjectorFactory(this.activityComponent.appComponent, this.activityComponent.self);
    }
}
