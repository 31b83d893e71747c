/*
 * Stateless factory whose shared INSTANCE returns a newly created CrashListener from every get()
 * call.
 */
package app.productdetail;

import dagger.internal.Factory;

public final class RepositoryProvider implements Factory {

    public static final class InstanceHolder {
        public static final RepositoryProvider INSTANCE = new RepositoryProvider();
    }

    @Override
    public Object get() {
        return new CrashListener();
    }
}
