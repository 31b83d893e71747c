package app.injection;

import javax.inject.Provider;

public final class CartProviderFactory implements Provider<Object> {
    public final PersonalizedStoreActivitySubcomponent component;

    public CartProviderFactory(PersonalizedStoreActivitySubcomponent personalizedStoreActivitySubcomponent) {
        this.component = personalizedStoreActivitySubcomponent;
    }

    /**
     * A new PersonalizedStoreProductListTabFragmentInjectorFactory on every call, bound to the personalized store subcomponent's
     * appComponent and self.
     */
    @Override
    public final Object get() {
        return new PersonalizedStoreProductListTabFragmentInjectorFactory(this.component.appComponent, this.component.self);
    }
}
