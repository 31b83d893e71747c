package app.factory;

import app.di.Factory;
import app.di.ListFactory;
import javax.inject.Provider;
import app.favorite.sync.ProductRepository;
import app.flow.FlowOps;
import okhttp3.OkHttpClient;

/** Creates the {@link ProductRepository.ProductRepositoryApi} Retrofit service. */
public final class ProviderFactoryB2 implements Factory {

    public final Provider<String> baseUrlProvider;
    public final Provider<RetrofitFactory> factoryProvider;
    public final Provider<OkHttpClient> okHttpProvider;

    /**
     * Arguments arrive as factory, client, base URL. Raw types mean a miswired provider fails with
     * ClassCastException only when get() runs.
     */
    public ProviderFactoryB2(Provider provider1, Provider provider2, BaseUrlProvider baseUrlProvider) {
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
        // The client and base URL are each passed twice. The result is registered with ListFactory
        // before it is returned, on every call.
        ProductRepository.ProductRepositoryApi createsafely = (ProductRepository.ProductRepositoryApi) FlowOps.create(
                (RetrofitFactory) retrofitFactory, "factory", (OkHttpClient) okHttpClient, "okHttpClient",
                (String) baseUrl, "baseUrl", (OkHttpClient) okHttpClient, (String) baseUrl,
                ProductRepository.ProductRepositoryApi.class);
        ListFactory.register(createsafely);
        return createsafely;
    }
}
