/*
 * Creates a ProductStockHandlerInjector for a CardTabFragment. It validates the target by cast and
 * getClass, then passes on only the stored app component.
 */
package app.injection;

import app.payment.CardTabFragment;
import dagger.android.AndroidInjector;

public final class ProductStockHandlerInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public ProductStockHandlerInjectorFactory(AppComponent appComponent, CardListActivityInjector cardListActivityInjector) {
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ((CardTabFragment) obj).getClass();
        // A null target throws NullPointerException just above, before any injector is built.
        return new ProductStockHandlerInjector(this.component);
    }
}
