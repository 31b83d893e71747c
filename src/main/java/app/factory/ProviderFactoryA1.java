package app.factory;

import app.collection.FavoritesApi;
import app.di.Factory;
import app.di.ListFactory;
import javax.inject.Provider;
import app.flow.FlowOps;
import okhttp3.OkHttpClient;

/** Creates the {@link FavoritesApi.FavoritesService} Retrofit service. */
public final class ProviderFactoryA1 implements Factory {

    public final Provider<String> baseUrlProvider;
    public final Provider<RetrofitFactory> factoryProvider;
    public final Provider<OkHttpClient> okHttpProvider;

    /**
     * Arguments arrive as factory, client, base URL. Raw types mean a miswired provider fails with
     * ClassCastException only when get() runs.
     */
    public ProviderFactoryA1(Provider provider1, Provider provider2, BaseUrlProvider baseUrlProvider) {
        super();
        this.factoryProvider = provider1;
        this.okHttpProvider = provider2;
        this.baseUrlProvider = baseUrlProvider;
    }

    @Override
    public final Object get() {
        Object retrofitFactory = factoryProvider.get();
        Object okHttpClient = okHttpProvider.get();
        Object baseUrl = baseUrlProvider.get();
        // The client and base URL are each passed twice. Whatever FlowOps returns is registered
        // with ListFactory before it is returned.
        FavoritesApi.FavoritesService createsafely = (FavoritesApi.FavoritesService) FlowOps.create(
                (RetrofitFactory) retrofitFactory, "factory", (OkHttpClient) okHttpClient, "okHttpClient",
                (String) baseUrl, "baseUrl", (OkHttpClient) okHttpClient, (String) baseUrl,
                FavoritesApi.FavoritesService.class);
        ListFactory.register(createsafely);
        return createsafely;
    }
}
