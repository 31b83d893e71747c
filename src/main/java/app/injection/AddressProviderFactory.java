/*
 * Each get returns a new ReceiptSubcomponentFactory built from the home activity component's
 * appComponent and self fields.
 */
package app.injection;

import javax.inject.Provider;

public final class AddressProviderFactory implements Provider<Object> {
    public final HomeActivityComponent component;

    public AddressProviderFactory(HomeActivityComponent homeActivityComponent) {
        this.component = homeActivityComponent;
    }

    @Override
    public final Object get() {
        return new ReceiptSubcomponentFactory(this.component.appComponent, this.component.self);
    }
}
