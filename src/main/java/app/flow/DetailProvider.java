/*
 * Dagger factory whose get builds a new VariantSelectionViewModel on every call; Holder keeps one
 * shared factory.
 */
package app.flow;

import dagger.internal.Factory;

public final class DetailProvider implements Factory {

    public static final class Holder {
        public static final DetailProvider instance = new DetailProvider();
    }

    @Override
    public final Object get() {
        return new VariantSelectionViewModel();
    }
}
