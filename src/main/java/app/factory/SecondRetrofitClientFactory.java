/*
 * Creates the RecommendationApi Retrofit interface on each get call. It takes a builder cache, an
 * OkHttpClient and a base URL from three providers, asks the cache for a Retrofit bound to that
 * client and URL, and creates the interface from it. A null result throws instead of reaching
 * consumers.
 */
package app.factory;

import app.payment.ui.RepositoryProvider;
import app.recommendation.RecommendationRemote;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class SecondRetrofitClientFactory implements Factory {
    public final Provider<String> baseUrlProvider;
    public final Provider<RetrofitCache> builderProvider;
    public final Provider<OkHttpClient> okHttpClientProvider;

    /**
     * The third argument is a RepositoryProvider stored as the base-URL provider, so its get must
     * return the URL string handed to getRetrofit.
     */
    public SecondRetrofitClientFactory(Provider builderProvider, Provider okHttpClientProvider, RepositoryProvider repositoryProvider) {
        this.builderProvider = builderProvider;
        this.okHttpClientProvider = okHttpClientProvider;
        this.baseUrlProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        RetrofitCache factory = this.builderProvider.get();
        OkHttpClient okHttpClient = this.okHttpClientProvider.get();
        String baseUrl = this.baseUrlProvider.get();
        RecommendationRemote.RecommendationApi api = (RecommendationRemote.RecommendationApi) factory.getRetrofit(okHttpClient, baseUrl).create(RecommendationRemote.RecommendationApi.class);
        Preconditions.checkNotNullFromProvides(api);
        return api;
    }
}
