/*
 * Stateless factory whose single shared INSTANCE returns a new EventViewModel on every get() call.
 */
package app.productdetail;

import dagger.internal.Factory;

public final class ConcreteProvider implements Factory {

    public static final class InstanceHolder {
        public static final ConcreteProvider INSTANCE = new ConcreteProvider();
    }

    @Override
    public Object get() {
        return new EventViewModel();
    }
}
