package app.factory;

import app.di.Factory;
import app.di.ListFactory;
import javax.inject.Provider;
import app.favorite.sync.ProductRemoteDataSource;
import app.flow.FlowOps;
import app.payment.ui.RepositoryProvider;
import okhttp3.OkHttpClient;

/** Creates the {@link ProductRemoteDataSource.ProductApiClient} Retrofit service. */
public final class ProviderFactoryA2 implements Factory {

    public final Provider<String> baseUrlProvider;
    public final Provider<RetrofitFactory> factoryProvider;
    public final Provider<OkHttpClient> okHttpProvider;

    /**
     * The third argument, a RepositoryProvider, supplies the base URL String. Raw types defer any
     * type mismatch to a ClassCastException in get().
     */
    public ProviderFactoryA2(Provider provider1, Provider provider2, RepositoryProvider repositoryProvider) {
        super();
        this.factoryProvider = provider1;
        this.okHttpProvider = provider2;
        this.baseUrlProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        Object retrofitFactory = factoryProvider.get();
        Object okHttpClient = okHttpProvider.get();
        Object baseUrl = baseUrlProvider.get();
        // Providers are read in the order factory, client, base URL. The result is registered with
        // ListFactory on every call.
        ProductRemoteDataSource.ProductApiClient createsafely = (ProductRemoteDataSource.ProductApiClient) FlowOps.create(
                (RetrofitFactory) retrofitFactory, "factory", (OkHttpClient) okHttpClient, "okHttpClient",
                (String) baseUrl, "baseUrl", (OkHttpClient) okHttpClient, (String) baseUrl,
                ProductRemoteDataSource.ProductApiClient.class);
        ListFactory.register(createsafely);
        return createsafely;
    }
}
