/*
 * Produces the StockApiClient.StockApi Retrofit interface. Each get() call pulls a RetrofitCache,
 * an OkHttpClient and a base URL from its three providers, asks the cache for a Retrofit bound to
 * that client and URL, and has Retrofit create the proxy.
 */
package app.factory;

import app.payment.ui.RepositoryProvider;
import stock.StockApiClient;
import dagger.internal.Factory;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import dagger.internal.Preconditions;

public final class ApiClientProvider implements Factory {
    public final Provider<RetrofitCache> factoryProvider;
    public final Provider<OkHttpClient> okHttpClientProvider;
    public final Provider<String> baseUrlProvider;

    public ApiClientProvider(Provider provider, Provider provider2, RepositoryProvider repositoryProvider) {
        this.factoryProvider = provider;
        this.okHttpClientProvider = provider2;
        this.baseUrlProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        RetrofitCache retrofitCache = this.factoryProvider.get();
        OkHttpClient okHttpClient = this.okHttpClientProvider.get();
        String baseUrl = this.baseUrlProvider.get();
        Object create = retrofitCache.getRetrofit(okHttpClient, baseUrl).create(StockApiClient.StockApi.class);
        // Throws rather than letting a null proxy reach the objects that inject StockApi.
        Preconditions.checkNotNullFromProvides(create);
        return create;
    }
}
