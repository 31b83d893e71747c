package app.factory;

import app.basket2.BasketCountService;
import services.ServiceFactory;
import urls.BaseUrlProvider;

/**
 * Creates the BasketCountApi interface through ServiceFactory. The base URL comes from
 * BaseUrlProvider.
 */
public final class BasketCountApiProvider implements rn.b_2 {
    public final cq.a_2<RetrofitCache> factoryProvider;
    public final cq.a_2<kr.x_2> okHttpClientProvider;
    public final cq.a_2<String> baseUrlProvider;

    public BasketCountApiProvider(cq.a_2 provider, cq.a_2 provider2, BaseUrlProvider provider3) {
        this.factoryProvider = provider;
        this.okHttpClientProvider = provider2;
        this.baseUrlProvider = provider3;
    }

    @Override
    public final Object get() {
        RetrofitCache retrofitCache = this.factoryProvider.get();
        kr.x_2 okHttpClient = this.okHttpClientProvider.get();
        String str = this.baseUrlProvider.get();
        // Values alternate with their labels. The client and URL are repeated after the labels,
        // and the result is cast to the class argument.
        BasketCountService.BasketCountApi basketCountApi = (BasketCountService.BasketCountApi) ServiceFactory.create(retrofitCache, "factory", okHttpClient, "okHttpClient", str, "baseUrl", okHttpClient, str, BasketCountService.BasketCountApi.class);
        qd.a_2.R(basketCountApi);
        return basketCountApi;
    }
}
