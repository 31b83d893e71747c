/*
 * Creates the injector for a RegisterBackInStockDialog: create throws NullPointerException when
 * given null and otherwise returns a new RegisterBackInStockDialogMembersInjector built from the
 * AppComponent kept at construction.
 */
package app.injection;

import app.product3.RegisterBackInStockDialog;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class PmSubcomponentFactory implements AndroidInjector.Factory<RegisterBackInStockDialog> {
    public final AppComponent component;

    public PmSubcomponentFactory(AppComponent appComponent, DeepLinkActivityInjector deepLinkActivityInjector) {
        this.component = appComponent;
    }

    @Override
    public AndroidInjector<RegisterBackInStockDialog> create(RegisterBackInStockDialog registerBackInStockDialog) {
        Objects.requireNonNull(registerBackInStockDialog);
        return new RegisterBackInStockDialogMembersInjector(this.component);
    }
}
