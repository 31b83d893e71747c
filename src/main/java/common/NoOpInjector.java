package common;

import dagger.android.AndroidInjector;

/**
 * The injector of screens that have no injected members.
 */
public final class NoOpInjector implements AndroidInjector<Object> {
    @Override
    public void inject(Object instance) {
    }
}
