/*
 * Each get() builds a new QuantityPickerFragmentInjectorFactory from the HomeActivityComponent's
 * appComponent and self fields; nothing is cached.
 */
package app.injection;

import javax.inject.Provider;

public final class UbProviderFactory implements Provider<Object> {
    public final HomeActivityComponent module;

    public UbProviderFactory(HomeActivityComponent homeActivityComponent) {
        this.module = homeActivityComponent;
    }

    @Override
    public Object get() {
        return new QuantityPickerFragmentInjectorFactory(this.module.appComponent, this.module.self);
    }
}
