/*
 * Builds the injector for a StoreInventoryPurchaseDialog. create casts the target, which throws
 * ClassCastException for other types, and uses Objects.requireNonNull to reject null, because the
 * cast alone lets null through; it then returns a new StoreInventoryPurchaseDialogMembersInjector
 * with both components.
 */
package app.injection;

import dagger.android.AndroidInjector;
import java.util.Objects;
import app.store2.StoreInventoryPurchaseDialog;

public final class StoreInventoryPurchaseDialogInjectorFactory implements AndroidInjector.Factory {

    public final ProductActivitySubcomponent productActivitySubcomponent;
    public final AppComponent appComponent;

    public StoreInventoryPurchaseDialogInjectorFactory(AppComponent appComponent, ProductActivitySubcomponent productActivitySubcomponent) {
        this.appComponent = appComponent;
        this.productActivitySubcomponent = productActivitySubcomponent;
    }

    @Override
    public final AndroidInjector create(Object target) {
        StoreInventoryPurchaseDialog data = (StoreInventoryPurchaseDialog) target;
        Objects.requireNonNull(data);

        return new StoreInventoryPurchaseDialogMembersInjector(appComponent, productActivitySubcomponent);
    }
}
