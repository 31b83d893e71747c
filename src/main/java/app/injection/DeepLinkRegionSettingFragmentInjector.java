/*
 * Injects a RegionSettingFragment: its viewModelFactory comes from AppComponent.buildInjectorMap,
 * and its processHelper is a new ContextHolder wrapping the component's Application.
 */
package app.injection;

import android.app.Application;
import app.config2.ContextHolder;
import dagger.android.AndroidInjector;
import kotlin.jvm.internal.Intrinsics;
import ui.regionsetting.RegionSettingFragment;

public final class DeepLinkRegionSettingFragmentInjector implements AndroidInjector {
    public final AppComponent component;
    public final DeepLinkActivityInjector dependency;

    public DeepLinkRegionSettingFragmentInjector(AppComponent component, DeepLinkActivityInjector dependency) {
        this.component = component;
        this.dependency = dependency;
    }

    @Override
    public final void inject(Object object) {
        RegionSettingFragment target = (RegionSettingFragment)object;
        target.viewModelFactory = AppComponent.buildInjectorMap(this.component);
        this.dependency.createNavigator();
        Application app = this.component.application;
        // Kotlin's Intrinsics.checkNotNullParameter throws if the component's application is null,
        // so no ContextHolder is created without one, although viewModelFactory has already been
        // set by then.
        Intrinsics.checkNotNullParameter(app, "app");
        target.processHelper = new ContextHolder(app);
    }
}
