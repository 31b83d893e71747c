package app.factory;

import app.store4.StoreRepository;
import util.FlowOps;
import dagger.internal.Factory;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import dagger.internal.Preconditions;

/**
 * Builds StoreRepository.StoreApi. The base URL comes from the ProviderHub passed in, the same
 * source type ShipmentApiProvider uses.
 */
public final class OrderApiProvider implements Factory {
    public final Provider<RetrofitCache> factoryProvider;
    public final Provider<OkHttpClient> okHttpClientProvider;
    public final Provider<String> baseUrlProvider;

    public OrderApiProvider(Provider provider, Provider provider2, ProviderHub providerHub) {
        this.factoryProvider = provider;
        this.okHttpClientProvider = provider2;
        this.baseUrlProvider = providerHub;
    }

    @Override
    public final Object get() {
        RetrofitCache retrofitCache = this.factoryProvider.get();
        OkHttpClient okHttpClient = this.okHttpClientProvider.get();
        String baseUrl = this.baseUrlProvider.get();
        // Client and URL appear twice: first as value/label pairs, then as plain arguments before
        // the interface class.
        Object create = FlowOps.createApi(retrofitCache, "factory", okHttpClient, "okHttpClient", baseUrl, "baseUrl", okHttpClient, baseUrl, StoreRepository.StoreApi.class);
        Preconditions.checkNotNullFromProvides(create);
        return create;
    }
}
