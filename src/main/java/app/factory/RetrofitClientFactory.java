/*
 * Creates the BasketApiV2 Retrofit interface on each get call. It asks a builder cache for a
 * Retrofit bound to the injected OkHttpClient and base URL, creates the interface from it, and
 * throws instead of returning a null.
 */
package app.factory;

import app.basket.BasketApiClientV2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class RetrofitClientFactory implements Factory {
    public final Provider<String> baseUrlProvider;
    public final Provider<RetrofitCache> builderProvider;
    public final Provider<OkHttpClient> okHttpClientProvider;

    /**
     * Takes raw providers, so a provider of the wrong element type shows up only as a cast failure
     * inside get.
     */
    public RetrofitClientFactory(Provider builderProvider, Provider okHttpClientProvider, Provider baseUrlProvider) {
        this.builderProvider = builderProvider;
        this.okHttpClientProvider = okHttpClientProvider;
        this.baseUrlProvider = baseUrlProvider;
    }

    @Override
    public final Object get() {
        RetrofitCache factory = this.builderProvider.get();
        OkHttpClient okHttpClient = this.okHttpClientProvider.get();
        String baseUrl = this.baseUrlProvider.get();
        BasketApiClientV2.BasketApiV2 api = (BasketApiClientV2.BasketApiV2) factory.getRetrofit(okHttpClient, baseUrl).create(BasketApiClientV2.BasketApiV2.class);
        Preconditions.checkNotNullFromProvides(api);
        return api;
    }
}
