/*
 * Supplies a new MappingConverter, constructed with the fixed argument 4, on every get() call.
 */
package app.factory;

import app.mapping.MappingConverter;
import dagger.internal.Factory;

public final class MappingConverterFourFactory implements Factory {
    @Override
    public final Object get() {
        return new MappingConverter(4);
    }

    /**
     * Lazily created shared factory, built on first access to Holder.
     */
    public static final class Holder {
        public static final MappingConverterFourFactory INSTANCE = new MappingConverterFourFactory();
    }

}
