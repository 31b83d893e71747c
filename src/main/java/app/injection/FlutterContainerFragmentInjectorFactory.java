/*
 * Hands out injectors for FlutterContainerFragment that set nothing: the constructor ignores both
 * arguments and create returns a NoOpInjector.
 */
package app.injection;

import app.store5.FlutterContainerFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class FlutterContainerFragmentInjectorFactory implements AndroidInjector.Factory<FlutterContainerFragment> {
    /**
     * Keeps no state, so factories built from different components behave identically.
     */
    public FlutterContainerFragmentInjectorFactory(AppComponent appComponent, PersonalizedStoreActivitySubcomponent subcomponent) {
    }

    @Override
    public final AndroidInjector<FlutterContainerFragment> create(FlutterContainerFragment module) {
        // Null throws NullPointerException; otherwise each call returns a new no-op injector.
        Objects.requireNonNull(module);
        return (AndroidInjector) new common.NoOpInjector();
    }
}
