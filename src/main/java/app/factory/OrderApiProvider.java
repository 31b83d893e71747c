/*
 * Produces the StoreRepository.StoreApi Retrofit interface. get() takes a RetrofitCache, an
 * OkHttpClient and a base URL from its providers, then lets the Retrofit returned by getRetrofit
 * create the proxy.
 */
package app.factory;

import app.store4.StoreRepository;
import dagger.internal.Factory;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import dagger.internal.Preconditions;

public final class OrderApiProvider implements Factory {
    public final Provider<RetrofitCache> factoryProvider;
    public final Provider<OkHttpClient> okHttpClientProvider;
    public final Provider<String> baseUrlProvider;

    /**
     * ProviderHub is stored as the base URL source, so it must supply a String when get() runs.
     */
    public OrderApiProvider(Provider provider, Provider provider2, ProviderHub providerHub) {
        this.factoryProvider = provider;
        this.okHttpClientProvider = provider2;
        this.baseUrlProvider = providerHub;
    }

    @Override
    public final Object get() {
        RetrofitCache retrofitCache = this.factoryProvider.get();
        OkHttpClient okHttpClient = this.okHttpClientProvider.get();
        String baseUrl = this.baseUrlProvider.get();
        Object create = retrofitCache.getRetrofit(okHttpClient, baseUrl).create(StoreRepository.StoreApi.class);
        // Throws instead of handing a null proxy to whatever injects StoreApi.
        Preconditions.checkNotNullFromProvides(create);
        return create;
    }
}
