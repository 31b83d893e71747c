/*
 * Creates a BarcodeInputFragmentInjector on each create call, passing along the AppComponent and
 * DeepLinkActivityInjector it was built with.
 */
package app.injection;

import app.scan.BarcodeInputFragment;
import dagger.android.AndroidInjector;

public final class BarcodeInputFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;
    public final DeepLinkActivityInjector dependency;

    public BarcodeInputFragmentInjectorFactory(AppComponent component, DeepLinkActivityInjector dependency) {
        this.component = component;
        this.dependency = dependency;
    }

    @Override
    public final AndroidInjector create(Object object) {
        ((BarcodeInputFragment) object).getClass();
        // The cast and getClass() just above reject a wrongly typed or null argument before any
        // injector exists; the fragment itself is not handed to the injector.
        return new BarcodeInputFragmentInjector(this.component, this.dependency);
    }
}
