package app.factory;

import app.store4.StoreRepository;
import util.FlowOps;

/**
 * Builds StoreRepository.StoreApi. The base URL comes from the ProviderHub passed in, the same
 * source type ShipmentApiProvider uses.
 */
public final class OrderApiProvider implements rn.b_2 {
    public final cq.a_2<RetrofitCache> factoryProvider;
    public final cq.a_2<kr.x_2> okHttpClientProvider;
    public final cq.a_2<String> baseUrlProvider;

    public OrderApiProvider(cq.a_2 provider, cq.a_2 provider2, ProviderHub providerHub) {
        this.factoryProvider = provider;
        this.okHttpClientProvider = provider2;
        this.baseUrlProvider = providerHub;
    }

    @Override
    public final Object get() {
        RetrofitCache retrofitCache = this.factoryProvider.get();
        kr.x_2 okHttpClient = this.okHttpClientProvider.get();
        String baseUrl = this.baseUrlProvider.get();
        // Client and URL appear twice: first as value/label pairs, then as plain arguments before
        // the interface class.
        Object create = FlowOps.createApi(retrofitCache, "factory", okHttpClient, "okHttpClient", baseUrl, "baseUrl", okHttpClient, baseUrl, StoreRepository.StoreApi.class);
        qd.a_2.R(create);
        return create;
    }
}
