/*
 * Dagger factory that returns a Firebase Performance singleton chosen by a selector fixed at
 * construction. Neither branch reads anything from the bundle. Each result is null-checked through
 * checkNotNullFromComponent before it is returned.
 */
package app.di;

import com.google.firebase.perf.session.SessionManager;
import com.google.firebase.perf.config.ConfigResolver;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionProvider implements Factory {
    public final int selector;
    public final ServiceBundle bundle;

    public SessionProvider(ServiceBundle bundle, int selector) {
        this.selector = selector;
        this.bundle = bundle;
    }

    @Override // Factory
    public final Object get() {
        int selector = this.selector;
        ServiceBundle bundle = this.bundle;
        // Selector 0 yields the ConfigResolver instance. Every other value, including negatives,
        // yields the shared SessionManager.
        switch (selector) {
            case 0:
                // Calling getClass() throws NullPointerException when the factory was built with a
                // null bundle, even though the bundle's contents are not needed.
                bundle.getClass();
                ConfigResolver instance = ConfigResolver.getInstance();
                Preconditions.checkNotNullFromComponent(instance);
                return instance;
            default:
                bundle.getClass();
                SessionManager sessionManager = SessionManager.getInstance();
                Preconditions.checkNotNullFromComponent(sessionManager);
                return sessionManager;
        }
    }
}
