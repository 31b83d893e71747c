/*
 * One shared instance serves three interfaces. As an AndroidInjector it only type-checks an
 * OnboardingFragment, and as a gson ObjectConstructor it builds empty ArrayDeques.
 */
package app.injection;

import app.onboarding3.OnboardingFragment;
import com.google.android.gms.internal.measurement.g9_2;
import com.google.gson.internal.ObjectConstructor;
import dagger.android.AndroidInjector;
import java.util.ArrayDeque;
import java.util.List;
import kb.g2_2;
import kb.i2_2;

public final class NoOpInjector implements AndroidInjector, g2_2, ObjectConstructor {
    /**
     * The class has no fields, so this single static instance carries no state between callers.
     */
    public static final NoOpInjector instance = new NoOpInjector();

    @Override
    public void inject(Object target) {
        // Nothing to inject; the cast only checks the type.
        OnboardingFragment fragment = (OnboardingFragment) target;
    }

    @Override
    public Object construct() {
        // A new deque per call, so each object gson fills gets its own storage.
        return new ArrayDeque<>();
    }

    @Override
    public Object zza() {
        List entries = i2_2.a;
        return g9_2.u.zza().i();
    }
}
