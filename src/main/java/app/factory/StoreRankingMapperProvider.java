/*
 * Returns a new StoreRankingMapper on each get(), with no dependencies. The Holder class holds the
 * single shared factory instance.
 */
package app.factory;

import app.search4.StoreRankingMapper;
import dagger.internal.Factory;

public final class StoreRankingMapperProvider implements Factory {
    @Override
    public final Object get() {
        return new StoreRankingMapper();
    }

    public static final class Holder {
        public static final StoreRankingMapperProvider INSTANCE = new StoreRankingMapperProvider();
    }
}
