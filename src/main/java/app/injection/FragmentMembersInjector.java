/*
 * Injects a StoreInventoryPurchaseDialog with a view-model factory from the app component and a
 * new double-click preventer, then calls the ActivityComponent's buildDependencies.
 */
package app.injection;

import app.config2.ThrottledStateSource;
import app.store2.StoreInventoryPurchaseDialog;
import dagger.android.AndroidInjector;

public final class FragmentMembersInjector implements AndroidInjector {
    public final AppComponent component;
    public final ActivityComponent module;

    public FragmentMembersInjector(AppComponent appComponent, ActivityComponent activityComponent) {
        this.component = appComponent;
        this.module = activityComponent;
    }

    @Override
    public final void inject(Object obj) {
        final StoreInventoryPurchaseDialog storeInventoryPurchaseDialog = (StoreInventoryPurchaseDialog) obj;
        storeInventoryPurchaseDialog.viewModelFactory = AppComponent.buildInjectorMap(this.component);
        // Each inject creates its own ThrottledStateSource.
        storeInventoryPurchaseDialog.doubleClickPreventer = new ThrottledStateSource();
        // Called last, after both fields are assigned, so a failure here leaves the dialog with
        // its fields already set.
        this.module.buildDependencies();
    }
}
