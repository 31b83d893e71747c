package app.factory;

import app.mapping.MappingConverter;

/**
 * Each get() call builds a new MappingConverter(4). Only this factory is shared.
 */
public final class MappingConverterFourFactory implements rn.b_2 {
    @Override
    public final Object get() {
        return new MappingConverter(4);
    }

    public static final class Holder {
        public static final MappingConverterFourFactory INSTANCE = new MappingConverterFourFactory();
    }

}
