/*
 * Gives a RegionSettingFragment two values: a view-model factory map from the AppComponent, and a
 * ContextHolder wrapping the AppComponent's Application. The home activity component's
 * createNavigator also runs during inject.
 */
package app.injection;

import android.app.Application;
import dagger.internal.Preconditions;
import app.config2.ContextHolder;
import dagger.android.AndroidInjector;
import ui.regionsetting.RegionSettingFragment;

public final class RegionSettingFragmentInjector implements AndroidInjector {
    public final AppComponent appComponent;
    public final HomeActivityComponent module;

    public RegionSettingFragmentInjector(AppComponent appComponent, HomeActivityComponent homeActivityComponent) {
        this.appComponent = appComponent;
        this.module = homeActivityComponent;
    }

    @Override
    public final void inject(Object obj) {
        RegionSettingFragment regionSettingFragment = (RegionSettingFragment) obj;
        AppComponent appComponent = this.appComponent;
        // The view-model factory is assigned before anything else, so it is already set even if a
        // later step throws.
        regionSettingFragment.viewModelFactory = AppComponent.buildInjectorMap(appComponent);
        this.module.createNavigator();
        // If application is null, the check below throws NullPointerException. inject then stops
        // with viewModelFactory already assigned and processHelper left unset.
        Application application = appComponent.application;
        // The application is passed through Preconditions.checkNotNull under the label "app" before
        // ContextHolder wraps it.
        Preconditions.checkNotNull(application, "app");
        // A new ContextHolder is created on every inject call, so each fragment gets its own
        // wrapper around the same Application.
        regionSettingFragment.processHelper = new ContextHolder(application);
    }
}
