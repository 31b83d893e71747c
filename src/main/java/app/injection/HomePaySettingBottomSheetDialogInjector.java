/*
 * Fills the two injected fields of a PaySettingBottomSheetDialog: the view-model factory from the
 * app component, and eventTracker from the home activity component.
 */
package app.injection;

import app.storemode2.PaySettingBottomSheetDialog;
import dagger.android.AndroidInjector;

public final class HomePaySettingBottomSheetDialogInjector implements AndroidInjector {
    public final AppComponent component;
    public final HomeActivityComponent module;

    public HomePaySettingBottomSheetDialogInjector(AppComponent appComponent, HomeActivityComponent homeActivityComponent) {
        this.component = appComponent;
        this.module = homeActivityComponent;
    }

    @Override
    public final void inject(Object obj) {
        PaySettingBottomSheetDialog paySettingBottomSheetDialog = (PaySettingBottomSheetDialog) obj;
        paySettingBottomSheetDialog.viewModelFactory = AppComponent.buildInjectorMap(this.component);
        // eventTracker receives the object returned by createNavigator(), the same call that the
        // other injectors here use for their navigator field.
        paySettingBottomSheetDialog.eventTracker = this.module.createNavigator();
    }
}
