package app.factory;

import app.basket2.BasketCountService;
import services.ServiceFactory;
import urls.BaseUrlProvider;
import dagger.internal.Factory;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import dagger.internal.Preconditions;

/**
 * Creates the BasketCountApi interface through ServiceFactory. The base URL comes from
 * BaseUrlProvider.
 */
public final class BasketCountApiProvider implements Factory {
    public final Provider<RetrofitCache> factoryProvider;
    public final Provider<OkHttpClient> okHttpClientProvider;
    public final Provider<String> baseUrlProvider;

    public BasketCountApiProvider(Provider provider, Provider provider2, BaseUrlProvider provider3) {
        this.factoryProvider = provider;
        this.okHttpClientProvider = provider2;
        this.baseUrlProvider = provider3;
    }

    @Override
    public final Object get() {
        RetrofitCache retrofitCache = this.factoryProvider.get();
        OkHttpClient okHttpClient = this.okHttpClientProvider.get();
        String str = this.baseUrlProvider.get();
        // Values alternate with their labels. The client and URL are repeated after the labels,
        // and the result is cast to the class argument.
        BasketCountService.BasketCountApi basketCountApi = (BasketCountService.BasketCountApi) ServiceFactory.create(retrofitCache, "factory", okHttpClient, "okHttpClient", str, "baseUrl", okHttpClient, str, BasketCountService.BasketCountApi.class);
        Preconditions.checkNotNullFromProvides(basketCountApi);
        return basketCountApi;
    }
}
