/*
 * For each ProductBottomSheet, returns a new ProductBottomSheetInjector on the stored app
 * component. A null sheet throws NullPointerException at getClass(), and a wrong type throws
 * ClassCastException.
 */
package app.injection;

import dagger.android.AndroidInjector;
import productsheet.ProductBottomSheet;

public final class ProductBottomSheetInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public ProductBottomSheetInjectorFactory(AppComponent component2, ProductActivitySubcomponent productActivitySubcomponent) {
        this.component = component2;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ((ProductBottomSheet) obj).getClass(); // null check
        return new ProductBottomSheetInjector(component);
    }
}
