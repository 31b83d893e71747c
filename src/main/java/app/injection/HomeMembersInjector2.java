/*
 * Injects a BarcodeInputFragment in a product activity. The navigator comes from the
 * ProductActivitySubcomponent; the view-model factory, analytics manager and network monitor come
 * from the app component.
 */
package app.injection;

import app.scan.BarcodeInputFragment;
import dagger.android.AndroidInjector;

public final class HomeMembersInjector2 implements AndroidInjector {
    public final AppComponent component;
    public final ProductActivitySubcomponent module;

    public HomeMembersInjector2(AppComponent appComponent, ProductActivitySubcomponent productActivitySubcomponent) {
        this.component = appComponent;
        this.module = productActivitySubcomponent;
    }

    @Override
    public final void inject(Object obj) {
        // A non-BarcodeInputFragment argument throws ClassCastException before any field is set.
        final BarcodeInputFragment barcodeInputFragment = (BarcodeInputFragment) obj;
        // buildSessionDependencies runs on every inject, and its return value becomes this
        // fragment's navigator.
        barcodeInputFragment.navigator = this.module.buildSessionDependencies();
        barcodeInputFragment.viewModelFactory = AppComponent.buildInjectorMap(this.component);
        barcodeInputFragment.analyticsManager = this.component.analyticsManagerProvider.get();
        barcodeInputFragment.networkStateObserver = this.component.networkStateMonitorProvider.get();
    }
}
