package app.factory;

import app.basket.BasketApiClient;
import services.ServiceFactory;
import urls.BaseUrlProvider;
import dagger.internal.Factory;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import dagger.internal.Preconditions;

/**
 * Creates BasketApiClient.BasketApi through ServiceFactory. Its base URL comes from
 * BaseUrlProvider.
 */
public final class BasketApiProvider implements Factory {
    public final Provider<RetrofitCache> factoryProvider;
    public final Provider<OkHttpClient> okHttpClientProvider;
    public final Provider<String> baseUrlProvider;

    public BasketApiProvider(Provider provider, Provider provider2, BaseUrlProvider provider3) {
        this.factoryProvider = provider;
        this.okHttpClientProvider = provider2;
        this.baseUrlProvider = provider3;
    }

    @Override
    public final Object get() {
        RetrofitCache retrofitCache = this.factoryProvider.get();
        OkHttpClient okHttpClient = this.okHttpClientProvider.get();
        String str = this.baseUrlProvider.get();
        // Labels follow their values, the client and URL are repeated, and the result is cast to
        // BasketApi.
        BasketApiClient.BasketApi basketApi = (BasketApiClient.BasketApi) ServiceFactory.create(retrofitCache, "factory", okHttpClient, "okHttpClient", str, "baseUrl", okHttpClient, str, BasketApiClient.BasketApi.class);
        Preconditions.checkNotNullFromProvides(basketApi);
        return basketApi;
    }
}
