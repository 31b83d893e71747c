package app.factory;

import inventory.StoreStockRepository;
import services.ServiceFactory;

/**
 * Creates the StoreStockApi interface through ServiceFactory. The base URL comes from a
 * BaseUrlFactory.
 */
public final class StoreStockApiProvider implements rn.b_2 {
    public final cq.a_2<RetrofitCache> factoryProvider;
    public final cq.a_2<kr.x_2> okHttpClientProvider;
    public final cq.a_2<String> baseUrlProvider;

    /**
     * The first two slots are raw. A provider of the wrong kind fails only in get(), with a
     * ClassCastException.
     */
    public StoreStockApiProvider(cq.a_2 provider, cq.a_2 provider2, BaseUrlFactory provider3) {
        this.factoryProvider = provider;
        this.okHttpClientProvider = provider2;
        this.baseUrlProvider = provider3;
    }

    @Override
    public final Object get() {
        RetrofitCache retrofitCache = this.factoryProvider.get();
        kr.x_2 okHttpClient = this.okHttpClientProvider.get();
        String str = this.baseUrlProvider.get();
        // Each value is followed by its label. okHttpClient and the URL are then passed a second
        // time.
        StoreStockRepository.StoreStockApi storeStockApi = (StoreStockRepository.StoreStockApi) ServiceFactory.create(retrofitCache, "factory", okHttpClient, "okHttpClient", str, "baseUrl", okHttpClient, str, StoreStockRepository.StoreStockApi.class);
        qd.a_2.R(storeStockApi);
        return storeStockApi;
    }
}
