/*
 * Supplies the BrataVioService interface: get() looks up a RetrofitCache, an OkHttpClient and a
 * base URL, obtains from the cache the instance for that client and URL, and creates the service
 * from it.
 */
package app.factory;

import dagger.internal.Preconditions;
import bratavio.size.BrataVioApiClient;
import okhttp3.OkHttpClient;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates the BrataVioService from a RetrofitCache, an OkHttpClient and a base URL fetched anew
 * on each get().
 */
public final class CartApiBuilderProvider implements Factory {
    public final Provider<RetrofitCache> factoryProvider;
    public final Provider<String> baseUrlProvider;
    public final Provider<OkHttpClient> okHttpClientProvider;

    /**
     * Only stores the providers; none of them is invoked until get() runs.
     */
    public CartApiBuilderProvider(Provider<RetrofitCache> factoryProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<String> baseUrlProvider) {
        this.factoryProvider = factoryProvider;
        this.okHttpClientProvider = okHttpClientProvider;
        this.baseUrlProvider = baseUrlProvider;
    }

    @Override
    public final Object get() {
        RetrofitCache factory = this.factoryProvider.get();
        OkHttpClient okHttpClient = this.okHttpClientProvider.get();
        String baseUrl = this.baseUrlProvider.get();
        BrataVioApiClient.BrataVioService service = (BrataVioApiClient.BrataVioService) factory.getRetrofit(okHttpClient, baseUrl).create(BrataVioApiClient.BrataVioService.class);
        // A null from create makes this throw NullPointerException instead of passing null on to
        // Dagger.
        Preconditions.checkNotNullFromProvides(service);
        return service;
    }
}
