package app.factory;

import stock.StockRecommendationSource;
import dagger.internal.Factory;

/**
 * Returns a new StockRecommendationSource on every call, never a shared one.
 */
public final class RecommendationFactory implements Factory {

    public static final class InstanceHolder {
        public static final RecommendationFactory INSTANCE = new RecommendationFactory();
    }

    @Override
    public final Object get() {
        return new StockRecommendationSource();
    }
}
