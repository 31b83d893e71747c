/*
 * Injects a QuantityPickerSheet by setting only its viewModelFactory, which
 * AppComponent.buildInjectorMap produces from the held app component on every inject call.
 */
package app.injection;

import app.cart.QuantityPickerSheet;
import dagger.android.AndroidInjector;

public final class QuantityPickerSheetMembersInjector implements AndroidInjector<QuantityPickerSheet> {
    public final AppComponent appComponent;

    public QuantityPickerSheetMembersInjector(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final void inject(QuantityPickerSheet instance) {
        instance.viewModelFactory = AppComponent.buildInjectorMap(appComponent);
    }
}
