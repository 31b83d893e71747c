/*
 * Injects a FashionTasteFragment under the onboarding activity component. Of the fragment's
 * fields, only viewModelFactory is assigned, and it comes from AppComponent.buildInjectorMap.
 */
package app.injection;

import app.config2.NetworkStateMonitor;
import app.onboarding3.FashionTasteFragment;
import dagger.android.AndroidInjector;

public final class FashionTasteFragmentInjector implements AndroidInjector {
    public final AppComponent component;
    public final OnboardingActivityInjector3 module;

    public FashionTasteFragmentInjector(AppComponent appComponent, OnboardingActivityInjector3 onboardingActivityInjector3) {
        this.component = appComponent;
        this.module = onboardingActivityInjector3;
    }

    @Override
    public final void inject(Object obj) {
        // The cast throws ClassCastException for any other target type.
        FashionTasteFragment fashionTasteFragment = (FashionTasteFragment) obj;
        // The presenter and the monitor are created but not injected.
        this.module.createPresenter();
        // getClass throws NullPointerException on a null target before any field is written, but
        // the module call above has already run by then.
        fashionTasteFragment.getClass();
        fashionTasteFragment.viewModelFactory = AppComponent.buildInjectorMap(this.component);
        this.component.networkStateObserver.get();
    }
}
