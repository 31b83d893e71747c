package app.injection;

public final class PersonalizedStoreSubcomponentFactoryProvider implements cq.a_2<Object> {
    public final PersonalizedStoreActivitySubcomponent subcomponent;

    public PersonalizedStoreSubcomponentFactoryProvider(PersonalizedStoreActivitySubcomponent subcomponent) {
        this.subcomponent = subcomponent;
    }

    @Override
    public final Object get() {
        // Returns a new factory each call, given the subcomponent's parent and its self reference.
        return new PersonalizedStoreSubcomponentFactory(subcomponent.parent, subcomponent.self);
    }
}
