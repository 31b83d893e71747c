/*
 * Gives a DocomoRegistrationFragment its view-model factory map and environment preferences, both
 * drawn from the AppComponent. No activity-level component is involved, so the injector holds only
 * the app graph.
 */
package app.injection;

import dagger.android.AndroidInjector;
import dpay.DocomoRegistrationFragment;

public final class DocomoRegistrationFragmentInjector implements AndroidInjector {
    public final AppComponent appComponent;

    public DocomoRegistrationFragmentInjector(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final void inject(Object obj) {
        DocomoRegistrationFragment docomoRegistrationFragment = (DocomoRegistrationFragment) obj;
        AppComponent appComponent = this.appComponent;
        docomoRegistrationFragment.viewModelFactory = AppComponent.buildInjectorMap(appComponent);
        // environmentPreferences is fetched through its AppComponent provider on each inject call.
        docomoRegistrationFragment.environmentPreferences = appComponent.environmentPreferences.get();
    }
}
