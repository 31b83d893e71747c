/*
 * Supplies a new barcode-scan EntityMapper, constructed with the fixed argument 12, on every get()
 * call.
 */
package app.factory;

import dagger.internal.Factory;

public final class BarcodeEntityMapperTwelveFactory implements Factory {
    @Override
    public final Object get() {
        return new app.barcode.scan.EntityMapper(12);
    }

    /**
     * One shared factory, created lazily on first access to Holder.
     */
    public static final class Holder {
        public static final BarcodeEntityMapperTwelveFactory INSTANCE = new BarcodeEntityMapperTwelveFactory();
    }

}
