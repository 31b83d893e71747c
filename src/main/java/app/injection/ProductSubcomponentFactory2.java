/*
 * Creates injectors for CategoryOnboardingFragment. Each create call returns a new
 * ReceiverMembersInjector built from the stored app component alone.
 */
package app.injection;

import app.onboarding3.CategoryOnboardingFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class ProductSubcomponentFactory2 implements AndroidInjector.Factory {
    public final AppComponent component;

    public ProductSubcomponentFactory2(AppComponent appComponent, OnboardingActivityInjector3 onboardingActivityInjector3) {
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        // Null throws NullPointerException and another type throws ClassCastException before an
        // injector is built.
        final CategoryOnboardingFragment categoryOnboardingFragment = (CategoryOnboardingFragment) Objects.requireNonNull(obj);
        return new ReceiverMembersInjector(this.component);
    }
}
