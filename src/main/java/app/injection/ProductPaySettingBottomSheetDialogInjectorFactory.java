/*
 * Produces a ViewModelMembersInjector for each PaySettingBottomSheetDialog and passes it both the
 * app component and the product activity subcomponent.
 */
package app.injection;

import dagger.android.AndroidInjector;
import app.storemode2.PaySettingBottomSheetDialog;

public final class ProductPaySettingBottomSheetDialogInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;
    public final ProductActivitySubcomponent module;

    public ProductPaySettingBottomSheetDialogInjectorFactory(AppComponent component2, ProductActivitySubcomponent productActivitySubcomponent) {
        this.component = component2;
        this.module = productActivitySubcomponent;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ((PaySettingBottomSheetDialog) obj).getClass(); // null check
        // Reached only after the cast and getClass have rejected a wrong type or a null dialog.
        return new ViewModelMembersInjector(component, module);
    }
}
