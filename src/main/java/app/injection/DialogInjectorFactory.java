/*
 * Hands out a PaymentMembersInjector3 for a BackInStockRegisterDialog; only the app component is
 * kept, as that injector's constructor takes nothing from the product activity.
 */
package app.injection;

import app.product3.BackInStockRegisterDialog;
import java.util.Objects;

public final class DialogInjectorFactory implements dagger.android.AndroidInjector.Factory {
    public final AppComponent appComponent;

    public DialogInjectorFactory(AppComponent appComponent, ProductActivitySubcomponent productActivitySubcomponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object o) {
        // Fails with ClassCastException or NullPointerException before any injector is created.
        Objects.requireNonNull((BackInStockRegisterDialog) o);
        return new PaymentMembersInjector3(this.appComponent);
    }
}
