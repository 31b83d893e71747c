package app.factory;

import app.basket2.L2BasketService;
import util.FlowOps;
import dagger.internal.Factory;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import dagger.internal.Preconditions;

/**
 * Builds L2BasketService.L2BasketApi. The base URL comes from the ProviderHub passed in.
 */
public final class ShipmentApiProvider implements Factory {
    public final Provider<RetrofitCache> factoryProvider;
    public final Provider<OkHttpClient> okHttpClientProvider;
    public final Provider<String> baseUrlProvider;

    public ShipmentApiProvider(Provider provider, Provider provider2, ProviderHub providerHub) {
        this.factoryProvider = provider;
        this.okHttpClientProvider = provider2;
        this.baseUrlProvider = providerHub;
    }

    @Override
    public final Object get() {
        RetrofitCache retrofitCache = this.factoryProvider.get();
        OkHttpClient okHttpClient = this.okHttpClientProvider.get();
        String baseUrl = this.baseUrlProvider.get();
        // Same argument layout as the other API providers: labelled pairs first, then client and
        // URL again, then the interface class.
        Object create = FlowOps.createApi(retrofitCache, "factory", okHttpClient, "okHttpClient", baseUrl, "baseUrl", okHttpClient, baseUrl, L2BasketService.L2BasketApi.class);
        Preconditions.checkNotNullFromProvides(create);
        return create;
    }
}
