package app.injection;

import cq.a_2;

public final class NewWebLoginActivityInjectorFactoryProvider implements a_2<Object> {
    public final AppComponent component;

    public NewWebLoginActivityInjectorFactoryProvider(AppComponent component) {
        this.component = component;
    }

    /**
     * Each get() builds a new factory from the component's sharedDependency alone.
     */
    @Override
    public final Object get() {
        return new NewWebLoginActivityInjectorFactory(this.component.sharedDependency);
    }
}
