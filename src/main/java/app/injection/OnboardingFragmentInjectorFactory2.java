/*
 * For each OnboardingFragment, checks that it is non-null and returns a new
 * ActivityMembersInjector built from the stored app component.
 */
package app.injection;

import app.onboarding3.OnboardingFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class OnboardingFragmentInjectorFactory2 implements AndroidInjector.Factory<OnboardingFragment> {
    public final AppComponent appComponent;

    public OnboardingFragmentInjectorFactory2(AppComponent appComponent, HostActivitySubcomponent component) {
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector<OnboardingFragment> create(OnboardingFragment module) {
        Objects.requireNonNull(module);
        // Each call builds a fresh injector, so two fragments never share one injector instance.
        return new ActivityMembersInjector(appComponent);
    }
}
