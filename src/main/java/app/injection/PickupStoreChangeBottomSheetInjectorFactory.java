/*
 * Builds a PickupStoreChangeBottomSheetInjector for each PickupStoreChangeBottomSheet. It passes
 * both the AppComponent and the ActivityComponent given at construction, so the injector can use
 * activity-level bindings.
 */
package app.injection;

import dagger.android.AndroidInjector;
import java.util.Objects;
import app.cart.PickupStoreChangeBottomSheet;

public final class PickupStoreChangeBottomSheetInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;
    public final ActivityComponent module;

    public PickupStoreChangeBottomSheetInjectorFactory(AppComponent appComponent, ActivityComponent activityComponent) {
        this.appComponent = appComponent;
        this.module = activityComponent;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        PickupStoreChangeBottomSheet pickupStoreChangeBottomSheet = (PickupStoreChangeBottomSheet) obj;
        // A null bottom sheet is rejected with NullPointerException before the injector is built.
        // The sheet itself is not handed to the injector.
        Objects.requireNonNull(pickupStoreChangeBottomSheet);
        return new PickupStoreChangeBottomSheetInjector(this.appComponent, this.module);
    }
}
