/*
 * Dagger factory that builds the BasketCountService.BasketCountApi interface from a RetrofitCache,
 * an OkHttpClient and a base URL.
 */
package app.factory;

import app.basket2.BasketCountService;
import dagger.internal.Factory;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import dagger.internal.Preconditions;

/**
 * Creates the BasketCountApi interface through the RetrofitCache. The base URL comes from
 * BaseUrlProvider.
 */
public final class BasketCountApiProvider implements Factory {
    public final Provider<RetrofitCache> factoryProvider;
    public final Provider<OkHttpClient> okHttpClientProvider;
    public final Provider<String> baseUrlProvider;

    /**
     * The raw Provider parameters are assigned to typed fields unchecked. A mismatch appears only
     * as a ClassCastException in get().
     */
    public BasketCountApiProvider(Provider provider, Provider provider2, Provider provider3) {
        this.factoryProvider = provider;
        this.okHttpClientProvider = provider2;
        this.baseUrlProvider = provider3;
    }

    @Override
    public final Object get() {
        RetrofitCache retrofitCache = this.factoryProvider.get();
        OkHttpClient okHttpClient = this.okHttpClientProvider.get();
        String str = this.baseUrlProvider.get();
        // All three providers are read first, in field order. Then getRetrofit receives client and
        // URL, and its result creates the interface.
        BasketCountService.BasketCountApi basketCountApi = (BasketCountService.BasketCountApi) retrofitCache.getRetrofit(okHttpClient, str).create(BasketCountService.BasketCountApi.class);
        // Rejects a null result from create with an exception.
        Preconditions.checkNotNullFromProvides(basketCountApi);
        return basketCountApi;
    }
}
