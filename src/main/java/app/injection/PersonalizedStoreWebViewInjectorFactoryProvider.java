package app.injection;

public final class PersonalizedStoreWebViewInjectorFactoryProvider implements cq.a_2<Object> {
    public final PersonalizedStoreActivitySubcomponent component;

    public PersonalizedStoreWebViewInjectorFactoryProvider(PersonalizedStoreActivitySubcomponent personalizedStoreActivitySubcomponent) {
        this.component = personalizedStoreActivitySubcomponent;
    }

    /**
     * Reads appComponent and self from the subcomponent on each call and returns a new factory.
     */
    @Override
    public final Object get() {
        return new PersonalizedStoreWebViewInjectorFactory(this.component.appComponent, this.component.self);
    }
}
