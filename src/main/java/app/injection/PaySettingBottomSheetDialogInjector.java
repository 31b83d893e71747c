/*
 * Sets a PaySettingBottomSheetDialog's view-model factory map from the AppComponent and its
 * eventTracker from the ActivityComponent's buildDependencies.
 */
package app.injection;

import dagger.android.AndroidInjector;
import app.storemode2.PaySettingBottomSheetDialog;

public final class PaySettingBottomSheetDialogInjector implements AndroidInjector {
    public final AppComponent appComponent;
    public final ActivityComponent module;

    public PaySettingBottomSheetDialogInjector(AppComponent appComponent, ActivityComponent activityComponent) {
        this.appComponent = appComponent;
        this.module = activityComponent;
    }

    @Override
    public final void inject(Object obj) {
        PaySettingBottomSheetDialog paySettingBottomSheetDialog = (PaySettingBottomSheetDialog) obj;
        paySettingBottomSheetDialog.viewModelFactory = AppComponent.buildInjectorMap(this.appComponent);
        // The eventTracker comes from the activity-level component rather than the AppComponent,
        // so the value depends on the ActivityComponent this injector was built with.
        paySettingBottomSheetDialog.eventTracker = this.module.buildDependencies();
    }
}
