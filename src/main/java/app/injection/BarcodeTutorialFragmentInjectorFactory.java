/*
 * Makes the injector for a BarcodeTutorialFragment. The constructor stores neither argument, and
 * create only checks the target's type and non-nullness before returning a new
 * EmptyMembersInjector.
 */
package app.injection;

import dagger.android.AndroidInjector;
import java.util.Objects;
import app.scan.BarcodeTutorialFragment;

public final class BarcodeTutorialFragmentInjectorFactory implements AndroidInjector.Factory {

    public BarcodeTutorialFragmentInjectorFactory(AppComponent appComponent, ProductActivitySubcomponent productActivitySubcomponent) {
    }

    @Override
    public final AndroidInjector create(Object target) {
        BarcodeTutorialFragment data = (BarcodeTutorialFragment) target;
        Objects.requireNonNull(data);

        return new EmptyMembersInjector();
    }
}
