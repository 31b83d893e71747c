/*
 * Produces the L2BasketService.L2BasketApi Retrofit interface. On each get() call it fetches a
 * RetrofitCache, an OkHttpClient and a base URL, gets a Retrofit for that client and URL from the
 * cache, and creates the proxy from it.
 */
package app.factory;

import app.basket2.L2BasketService;
import dagger.internal.Factory;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import dagger.internal.Preconditions;

public final class ShipmentApiProvider implements Factory {
    public final Provider<RetrofitCache> factoryProvider;
    public final Provider<OkHttpClient> okHttpClientProvider;
    public final Provider<String> baseUrlProvider;

    /**
     * ProviderHub fills the base URL slot, so it must supply a String when get() runs.
     */
    public ShipmentApiProvider(Provider provider, Provider provider2, ProviderHub providerHub) {
        this.factoryProvider = provider;
        this.okHttpClientProvider = provider2;
        this.baseUrlProvider = providerHub;
    }

    @Override
    public final Object get() {
        RetrofitCache retrofitCache = this.factoryProvider.get();
        OkHttpClient okHttpClient = this.okHttpClientProvider.get();
        String baseUrl = this.baseUrlProvider.get();
        Object create = retrofitCache.getRetrofit(okHttpClient, baseUrl).create(L2BasketService.L2BasketApi.class);
        // Throws instead of returning a null proxy to whatever injects L2BasketApi.
        Preconditions.checkNotNullFromProvides(create);
        return create;
    }
}
