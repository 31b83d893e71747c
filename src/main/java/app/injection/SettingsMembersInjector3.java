/*
 * Injects an InventoryRestrictionDialog, setting only its view-model factory from the app
 * component; any other argument type throws ClassCastException.
 */
package app.injection;

import app.product3.InventoryRestrictionDialog;
import dagger.android.AndroidInjector;

public final class SettingsMembersInjector3 implements AndroidInjector {
    public final AppComponent component;

    public SettingsMembersInjector3(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void inject(Object obj) {
        final InventoryRestrictionDialog inventoryRestrictionDialog = (InventoryRestrictionDialog) obj;
        inventoryRestrictionDialog.viewModelFactory = AppComponent.buildInjectorMap(this.component);
    }
}
