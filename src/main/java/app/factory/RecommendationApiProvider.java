/*
 * Builds a new RecommendationRepository on every get() around the RecommendationApi read from the
 * single injected provider.
 */
package app.factory;

import recommendation.RecommendationRepository;
import kotlin.jvm.internal.Intrinsics;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RecommendationApiProvider implements Factory {
    public final Provider<RecommendationRepository.RecommendationApi> apiProvider;

    public RecommendationApiProvider(Provider<RecommendationRepository.RecommendationApi> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public final Object get() {
        RecommendationRepository.RecommendationApi api = apiProvider.get();
        // A null api throws here, with api named in the message, before the repository is
        // constructed.
        Intrinsics.checkNotNullParameter(api, "api");
        RecommendationRepository recommendationRepository = new RecommendationRepository(api);
        return recommendationRepository;
    }
}
