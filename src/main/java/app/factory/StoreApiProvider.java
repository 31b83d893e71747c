package app.factory;

import services.ServiceFactory;
import app.store4.StoreRepository;
import urls.BaseUrlProvider;

/**
 * Creates the StoreApi interface. The base URL comes from BaseUrlProvider, not the BaseUrlFactory
 * that StoreStockApiProvider uses.
 */
public final class StoreApiProvider implements rn.b_2 {
    public final cq.a_2<RetrofitCache> factoryProvider;
    public final cq.a_2<kr.x_2> okHttpClientProvider;
    public final cq.a_2<String> baseUrlProvider;

    public StoreApiProvider(cq.a_2 provider, cq.a_2 provider2, BaseUrlProvider provider3) {
        this.factoryProvider = provider;
        this.okHttpClientProvider = provider2;
        this.baseUrlProvider = provider3;
    }

    @Override
    public final Object get() {
        RetrofitCache retrofitCache = this.factoryProvider.get();
        kr.x_2 okHttpClient = this.okHttpClientProvider.get();
        String str = this.baseUrlProvider.get();
        // Every get() creates the service again. The result is cast to the class passed last.
        StoreRepository.StoreApi storeApi = (StoreRepository.StoreApi) ServiceFactory.create(retrofitCache, "factory", okHttpClient, "okHttpClient", str, "baseUrl", okHttpClient, str, StoreRepository.StoreApi.class);
        qd.a_2.R(storeApi);
        return storeApi;
    }
}
