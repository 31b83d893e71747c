/*
 * Fills a BarcodeInputFragment's fields: a navigator from the DeepLinkActivityInjector, a
 * view-model factory built by AppComponent, and analytics and network-state objects from the
 * component's providers.
 */
package app.injection;

import app.scan.BarcodeInputFragment;
import dagger.android.AndroidInjector;

public final class BarcodeInputFragmentInjector implements AndroidInjector {
    public final AppComponent component;
    public final DeepLinkActivityInjector dependency;

    public BarcodeInputFragmentInjector(AppComponent component, DeepLinkActivityInjector dependency) {
        this.component = component;
        this.dependency = dependency;
    }

    @Override
    public final void inject(Object object) {
        // The cast throws ClassCastException for anything that is not a BarcodeInputFragment,
        // before any field is set.
        BarcodeInputFragment target = (BarcodeInputFragment)object;
        target.navigator = this.dependency.createNavigator();
        target.viewModelFactory = AppComponent.buildInjectorMap(this.component);
        target.analyticsManager = this.component.analyticsManager.get();
        target.networkStateObserver = this.component.networkStateMonitor.get();
    }
}
