package app.factory;

import recommendation.RecommendationRepository;
import rq.Intrinsics;

/**
 * Builds a new RecommendationRepository on each get() from the single API provider, checking the
 * API first.
 */
public final class RecommendationApiProvider implements rn.Factory {
    public final cq.Provider<RecommendationRepository.RecommendationApi> apiProvider;

    public RecommendationApiProvider(cq.Provider<RecommendationRepository.RecommendationApi> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public final Object get() {
        RecommendationRepository.RecommendationApi api = apiProvider.get();
        Intrinsics.f(api, "api");
        RecommendationRepository recommendationRepository = new RecommendationRepository(api);
        return recommendationRepository;
    }
}
