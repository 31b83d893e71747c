/*
 * Sets a ProductBottomSheet's view-model factory to AppComponent.buildInjectorMap for the stored
 * component. Any other argument type fails at the cast.
 */
package app.injection;

import dagger.android.AndroidInjector;
import productsheet.ProductBottomSheet;

public final class ProductBottomSheetInjector implements AndroidInjector {
    public final AppComponent component;

    public ProductBottomSheetInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object obj) {
        ((ProductBottomSheet) obj).viewModelFactory = AppComponent.buildInjectorMap(component);
    }
}
