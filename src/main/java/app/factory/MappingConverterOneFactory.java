/*
 * Supplies a new MappingConverter, constructed with the fixed argument 1, on every get() call.
 */
package app.factory;

import app.mapping.MappingConverter;
import dagger.internal.Factory;

public final class MappingConverterOneFactory implements Factory {
    @Override
    public final Object get() {
        return new MappingConverter(1);
    }

    /**
     * Lazily created shared factory, built on first access to Holder.
     */
    public static final class Holder {
        public static final MappingConverterOneFactory INSTANCE = new MappingConverterOneFactory();
    }

}
