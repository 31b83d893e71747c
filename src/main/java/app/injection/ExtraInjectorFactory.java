/*
 * Builds a HomePaySettingBottomSheetDialogInjector for each PaySettingBottomSheetDialog, passing
 * on both the app component and the home activity component.
 */
package app.injection;

import app.storemode2.PaySettingBottomSheetDialog;
import java.util.Objects;

public final class ExtraInjectorFactory implements dagger.android.AndroidInjector.Factory {
    public final AppComponent appComponent;
    public final HomeActivityComponent module;

    public ExtraInjectorFactory(AppComponent appComponent, HomeActivityComponent homeActivityComponent) {
        this.appComponent = appComponent;
        this.module = homeActivityComponent;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object o) {
        // Null fails requireNonNull and other types fail the cast, so only a real
        // PaySettingBottomSheetDialog yields an injector.
        Objects.requireNonNull((PaySettingBottomSheetDialog) o);
        return new HomePaySettingBottomSheetDialogInjector(this.appComponent, this.module);
    }
}
