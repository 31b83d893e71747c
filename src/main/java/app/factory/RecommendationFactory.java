package app.factory;

import stock.StockRecommendationSource;

/**
 * Returns a new StockRecommendationSource on every call, never a shared one.
 */
public final class RecommendationFactory implements rn.b_2 {

    public static final class InstanceHolder {
        public static final RecommendationFactory INSTANCE = new RecommendationFactory();
    }

    @Override
    public final Object get() {
        return new StockRecommendationSource();
    }
}
