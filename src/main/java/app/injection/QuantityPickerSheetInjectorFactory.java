/*
 * Creates a QuantityPickerSheetMembersInjector for a QuantityPickerSheet. It validates the target
 * by cast and getClass, then supplies only the stored app component.
 */
package app.injection;

import app.cart.QuantityPickerSheet;
import dagger.android.AndroidInjector;

public final class QuantityPickerSheetInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public QuantityPickerSheetInjectorFactory(AppComponent appComponent, ProductActivitySubcomponent productActivitySubcomponent) {
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ((QuantityPickerSheet) obj).getClass();
        // A wrong type or null target stops here with an exception before an injector exists.
        return new QuantityPickerSheetMembersInjector(this.component);
    }
}
