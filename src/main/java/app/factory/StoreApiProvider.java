/*
 * Dagger factory that creates the StoreRepository.StoreApi interface from a RetrofitCache, an
 * OkHttpClient and a base URL string.
 */
package app.factory;

import app.store4.StoreRepository;
import dagger.internal.Factory;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import dagger.internal.Preconditions;

public final class StoreApiProvider implements Factory {
    public final Provider<RetrofitCache> factoryProvider;
    public final Provider<OkHttpClient> okHttpClientProvider;
    public final Provider<String> baseUrlProvider;

    /**
     * Raw Providers: a wrongly typed provider only surfaces as a ClassCastException in get().
     */
    public StoreApiProvider(Provider provider, Provider provider2, Provider provider3) {
        this.factoryProvider = provider;
        this.okHttpClientProvider = provider2;
        this.baseUrlProvider = provider3;
    }

    @Override
    public final Object get() {
        RetrofitCache retrofitCache = this.factoryProvider.get();
        OkHttpClient okHttpClient = this.okHttpClientProvider.get();
        String str = this.baseUrlProvider.get();
        // All three providers are read first. The client and URL go to getRetrofit, and create on
        // its result builds the implementation.
        StoreRepository.StoreApi storeApi = (StoreRepository.StoreApi) retrofitCache.getRetrofit(okHttpClient, str).create(StoreRepository.StoreApi.class);
        // Throws instead of returning a null API.
        Preconditions.checkNotNullFromProvides(storeApi);
        return storeApi;
    }
}
