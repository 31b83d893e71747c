/*
 * Provider returning a new PaySettingBottomSheetDialogInjectorFactory per get call, built from the
 * ActivityComponent's app component and its self reference.
 */
package app.injection;

import javax.inject.Provider;

public final class StoreProductDialogInjectorFactoryProvider implements Provider<Object> {
    public final ActivityComponent activityComponent;

    public StoreProductDialogInjectorFactoryProvider(ActivityComponent activityComponent2) {
        this.activityComponent = activityComponent2;
    }

    @Override
    public final Object get() {
        return new PaySettingBottomSheetDialogInjectorFactory(this.activityComponent.appComponent, this.activityComponent.self);
    }
}
