package app.factory;

import app.basket.BasketApiClient;
import services.ServiceFactory;
import urls.BaseUrlProvider;

/**
 * Creates BasketApiClient.BasketApi through ServiceFactory. Its base URL comes from
 * BaseUrlProvider.
 */
public final class BasketApiProvider implements rn.b_2 {
    public final cq.a_2<RetrofitCache> factoryProvider;
    public final cq.a_2<kr.x_2> okHttpClientProvider;
    public final cq.a_2<String> baseUrlProvider;

    public BasketApiProvider(cq.a_2 provider, cq.a_2 provider2, BaseUrlProvider provider3) {
        this.factoryProvider = provider;
        this.okHttpClientProvider = provider2;
        this.baseUrlProvider = provider3;
    }

    @Override
    public final Object get() {
        RetrofitCache retrofitCache = this.factoryProvider.get();
        kr.x_2 okHttpClient = this.okHttpClientProvider.get();
        String str = this.baseUrlProvider.get();
        // Labels follow their values, the client and URL are repeated, and the result is cast to
        // BasketApi.
        BasketApiClient.BasketApi basketApi = (BasketApiClient.BasketApi) ServiceFactory.create(retrofitCache, "factory", okHttpClient, "okHttpClient", str, "baseUrl", okHttpClient, str, BasketApiClient.BasketApi.class);
        qd.a_2.R(basketApi);
        return basketApi;
    }
}
