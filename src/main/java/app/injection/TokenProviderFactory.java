/*
 * Each get returns a new PaymentCardFragmentInjectorFactory built from the home activity
 * component's appComponent and self fields.
 */
package app.injection;

import javax.inject.Provider;

public final class TokenProviderFactory implements Provider<Object> {
    public final HomeActivityComponent component;

    public TokenProviderFactory(HomeActivityComponent homeActivityComponent) {
        this.component = homeActivityComponent;
    }

    @Override
    public final Object get() {
        return new PaymentCardFragmentInjectorFactory(this.component.appComponent, this.component.self);
    }
}
