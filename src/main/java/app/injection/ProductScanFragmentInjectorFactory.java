/*
 * For each ProductScanFragment, returns a new SettingsMembersInjector2 built from the app
 * component and the deep-link activity injector held here. The fragment itself is only checked for
 * null and type.
 */
package app.injection;

import dagger.android.AndroidInjector;
import app.scan.ProductScanFragment;

public final class ProductScanFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;
    public final DeepLinkActivityInjector module;

    public ProductScanFragmentInjectorFactory(AppComponent component2, DeepLinkActivityInjector deepLinkActivityInjector) {
        this.component = component2;
        this.module = deepLinkActivityInjector;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ((ProductScanFragment) obj).getClass(); // null check
        return new SettingsMembersInjector2(component, module);
    }
}
