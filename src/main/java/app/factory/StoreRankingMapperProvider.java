package app.factory;

import app.search4.StoreRankingMapper;

public final class StoreRankingMapperProvider implements rn.b_2 {
    @Override
    public final Object get() {
        // New mapper per call; INSTANCE is created only when Holder is first touched.
        return new StoreRankingMapper();
    }

    public static final class Holder {
        public static final StoreRankingMapperProvider INSTANCE = new StoreRankingMapperProvider();
    }
}
