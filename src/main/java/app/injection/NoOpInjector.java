package app.injection;

import app.source.SourceRegistry;
import app.source.ValueSource;
import app.ui.NoDependencyFragment;
import app.util.DequeProvider;
import com.google.android.gms.internal.measurement.g9_2;
import dagger.android.AndroidInjector;
import java.util.ArrayDeque;
import java.util.List;

/**
 * One shared instance with no fields serves as injector, value source and deque provider.
 */
public final class NoOpInjector implements AndroidInjector, ValueSource, DequeProvider {
    public static final NoOpInjector instance = new NoOpInjector();

    @Override
    public void inject(Object target) {
        // Nothing to inject; the cast only checks the type.
        NoDependencyFragment fragment = (NoDependencyFragment) target;
    }

    @Override
    public Object get() {
        // Returns a new empty ArrayDeque per call, so callers never share a deque.
        return new ArrayDeque<>();
    }

    @Override
    public Object value() {
        List entries = SourceRegistry.entries;
        return g9_2.u.zza().i();
    }
}
