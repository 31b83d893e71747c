/*
 * Wires a StoreInventoryPurchaseDialog under the product detail activity.
 */
package app.injection;

import app.config2.ThrottledStateSource;
import app.store2.StoreInventoryPurchaseDialog;
import dagger.android.AndroidInjector;

/**
 * Injects StoreInventoryPurchaseDialog with a view model factory and its own ThrottledStateSource.
 */
public final class StoreInventoryPurchaseDialogMembersInjector implements AndroidInjector {
    public final AppComponent component;

    public final ProductActivitySubcomponent module;

    /**
     * Both components are stored, and inject reads from each.
     */
    public StoreInventoryPurchaseDialogMembersInjector(AppComponent appComponent, ProductActivitySubcomponent productDetailActivityComponent) {
        this.component = appComponent;
        this.module = productDetailActivityComponent;
    }

    @Override
    public final void inject(Object storeInventoryPurchaseDialog) {
        // A target of the wrong type throws ClassCastException before any field is set.
        StoreInventoryPurchaseDialog storeInventoryPurchaseDialog2 = (StoreInventoryPurchaseDialog) storeInventoryPurchaseDialog;
        // The factory comes from the app component's injector map through the static
        // buildInjectorMap.
        storeInventoryPurchaseDialog2.viewModelFactory = AppComponent.buildInjectorMap(this.component);
        storeInventoryPurchaseDialog2.doubleClickPreventer = new ThrottledStateSource();
        this.module.buildSessionDependencies();
    }
}
