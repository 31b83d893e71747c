/*
 * Builds a FashionTasteFragmentInjector per FashionTasteFragment, handing on the app component and
 * the onboarding activity injector this factory was built with.
 */
package app.injection;

import app.onboarding3.FashionTasteFragment;
import java.util.Objects;

public final class SettingsInjectorFactory implements dagger.android.AndroidInjector.Factory {
    public final AppComponent appComponent;
    /**
     * Given to every injector this factory returns.
     */
    public final OnboardingActivityInjector3 module;

    public SettingsInjectorFactory(AppComponent appComponent, OnboardingActivityInjector3 onboardingActivityInjector) {
        this.appComponent = appComponent;
        this.module = onboardingActivityInjector;
    }

    /**
     * Rejects null and non-FashionTasteFragment arguments; the onboarding injector is passed on to
     * the new FashionTasteFragmentInjector.
     */
    @Override
    public final dagger.android.AndroidInjector create(Object o) {
        Objects.requireNonNull((FashionTasteFragment) o);
        // A new injector is returned on every call; the fragment itself is not stored.
        return new FashionTasteFragmentInjector(this.appComponent, this.module);
    }
}
