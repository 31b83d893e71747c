package app.injection;

import javax.inject.Provider;

public final class CartListProviderFactory implements Provider<Object> {
    public final PersonalizedStoreActivitySubcomponent component;

    public CartListProviderFactory(PersonalizedStoreActivitySubcomponent personalizedStoreActivitySubcomponent) {
        this.component = personalizedStoreActivitySubcomponent;
    }

    /**
     * A new PersonalizedProductListInjectorFactory on every call, bound to the personalized store subcomponent's
     * appComponent and self.
     */
    @Override
    public final Object get() {
        return new PersonalizedProductListInjectorFactory(this.component.appComponent, this.component.self);
    }
}
