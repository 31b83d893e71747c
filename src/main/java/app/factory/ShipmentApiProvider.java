package app.factory;

import app.basket2.L2BasketService;
import util.FlowOps;

/**
 * Builds L2BasketService.L2BasketApi. The base URL comes from the ProviderHub passed in.
 */
public final class ShipmentApiProvider implements rn.b_2 {
    public final cq.a_2<RetrofitCache> factoryProvider;
    public final cq.a_2<kr.x_2> okHttpClientProvider;
    public final cq.a_2<String> baseUrlProvider;

    public ShipmentApiProvider(cq.a_2 provider, cq.a_2 provider2, ProviderHub providerHub) {
        this.factoryProvider = provider;
        this.okHttpClientProvider = provider2;
        this.baseUrlProvider = providerHub;
    }

    @Override
    public final Object get() {
        RetrofitCache retrofitCache = this.factoryProvider.get();
        kr.x_2 okHttpClient = this.okHttpClientProvider.get();
        String baseUrl = this.baseUrlProvider.get();
        // Same argument layout as the other API providers: labelled pairs first, then client and
        // URL again, then the interface class.
        Object create = FlowOps.createApi(retrofitCache, "factory", okHttpClient, "okHttpClient", baseUrl, "baseUrl", okHttpClient, baseUrl, L2BasketService.L2BasketApi.class);
        qd.a_2.R(create);
        return create;
    }
}
