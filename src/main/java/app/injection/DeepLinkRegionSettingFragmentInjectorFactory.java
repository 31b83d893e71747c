/*
 * Produces the injector for a RegionSettingFragment opened under the deep-link activity. The
 * injector receives the app component and the deep-link activity injector that this factory was
 * constructed with.
 */
package app.injection;

import dagger.android.AndroidInjector;
import ui.regionsetting.RegionSettingFragment;

public final class DeepLinkRegionSettingFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;
    public final DeepLinkActivityInjector dependency;

    public DeepLinkRegionSettingFragmentInjectorFactory(AppComponent component, DeepLinkActivityInjector dependency) {
        this.component = component;
        this.dependency = dependency;
    }

    @Override
    public final AndroidInjector create(Object object) {
        ((RegionSettingFragment) object).getClass();
        // This line is reached only after the cast and getClass() have proved that the argument is
        // a non-null RegionSettingFragment.
        return new DeepLinkRegionSettingFragmentInjector(this.component, this.dependency);
    }
}
