/*
 * Dagger factory that creates the StoreStockRepository.StoreStockApi interface from a
 * RetrofitCache, an OkHttpClient and a base URL string.
 */
package app.factory;

import inventory.StoreStockRepository;
import dagger.internal.Factory;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import dagger.internal.Preconditions;

/**
 * Creates the StoreStockApi interface through the RetrofitCache. The base URL comes from a
 * BaseUrlFactory.
 */
public final class StoreStockApiProvider implements Factory {
    public final Provider<RetrofitCache> factoryProvider;
    public final Provider<OkHttpClient> okHttpClientProvider;
    public final Provider<String> baseUrlProvider;

    /**
     * The raw Provider parameters are stored in typed fields unchecked. A mismatch appears only as
     * a ClassCastException in get().
     */
    public StoreStockApiProvider(Provider provider, Provider provider2, Provider provider3) {
        this.factoryProvider = provider;
        this.okHttpClientProvider = provider2;
        this.baseUrlProvider = provider3;
    }

    @Override
    public final Object get() {
        RetrofitCache retrofitCache = this.factoryProvider.get();
        OkHttpClient okHttpClient = this.okHttpClientProvider.get();
        String str = this.baseUrlProvider.get();
        // The three providers are read in field order. Then getRetrofit receives client and URL,
        // and create on its result builds the implementation.
        StoreStockRepository.StoreStockApi storeStockApi = (StoreStockRepository.StoreStockApi) retrofitCache.getRetrofit(okHttpClient, str).create(StoreStockRepository.StoreStockApi.class);
        // Rejects a null result from create with an exception, so callers never receive null.
        Preconditions.checkNotNullFromProvides(storeStockApi);
        return storeStockApi;
    }
}
