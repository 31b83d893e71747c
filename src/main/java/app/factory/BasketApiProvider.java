/*
 * Dagger factory that creates the BasketApiClient.BasketApi interface from a RetrofitCache, an
 * OkHttpClient and a base URL string.
 */
package app.factory;

import app.basket.BasketApiClient;
import dagger.internal.Factory;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import dagger.internal.Preconditions;

/**
 * Creates BasketApiClient.BasketApi through the RetrofitCache. Its base URL comes from
 * BaseUrlProvider.
 */
public final class BasketApiProvider implements Factory {
    public final Provider<RetrofitCache> factoryProvider;
    public final Provider<OkHttpClient> okHttpClientProvider;
    public final Provider<String> baseUrlProvider;

    /**
     * Raw Providers: a wrongly typed provider only surfaces as a ClassCastException inside get().
     */
    public BasketApiProvider(Provider provider, Provider provider2, Provider provider3) {
        this.factoryProvider = provider;
        this.okHttpClientProvider = provider2;
        this.baseUrlProvider = provider3;
    }

    @Override
    public final Object get() {
        RetrofitCache retrofitCache = this.factoryProvider.get();
        OkHttpClient okHttpClient = this.okHttpClientProvider.get();
        String str = this.baseUrlProvider.get();
        // The client and URL go to getRetrofit, and create on its result builds the
        // implementation.
        BasketApiClient.BasketApi basketApi = (BasketApiClient.BasketApi) retrofitCache.getRetrofit(okHttpClient, str).create(BasketApiClient.BasketApi.class);
        // Throws if create produced null, so get() never returns null.
        Preconditions.checkNotNullFromProvides(basketApi);
        return basketApi;
    }
}
