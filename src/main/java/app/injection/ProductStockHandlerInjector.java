/*
 * Injects a CardTabFragment by setting only its viewModelFactory, built by
 * AppComponent.buildInjectorMap from the stored app component.
 */
package app.injection;

import app.payment.CardTabFragment;
import dagger.android.AndroidInjector;

public final class ProductStockHandlerInjector implements AndroidInjector {
    public final AppComponent component;

    public ProductStockHandlerInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    /**
     * A wrong target type fails the cast with ClassCastException.
     */
    @Override
    public final void inject(Object obj) {
        ((CardTabFragment) obj).viewModelFactory = AppComponent.buildInjectorMap(this.component);
    }
}
