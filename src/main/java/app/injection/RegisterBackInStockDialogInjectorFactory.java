/*
 * Creates a RegisterBackInStockDialogInjector for a RegisterBackInStockDialog after the cast and
 * null check, handing the new injector only the stored app component.
 */
package app.injection;

import app.product3.RegisterBackInStockDialog;
import dagger.android.AndroidInjector;

public final class RegisterBackInStockDialogInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public RegisterBackInStockDialogInjectorFactory(AppComponent appComponent, ProductActivitySubcomponent productActivitySubcomponent) {
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ((RegisterBackInStockDialog) obj).getClass();
        // A wrong type throws ClassCastException, and null throws NullPointerException, on the
        // preceding line.
        return new RegisterBackInStockDialogInjector(this.component);
    }
}
