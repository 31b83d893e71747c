/*
 * Creates the ProductApiClient Retrofit service. get() reads a RetrofitCache, an OkHttpClient and
 * a base URL from its providers, obtains a Retrofit for that client and URL from the cache, and
 * creates the interface; a null result throws.
 */
package app.factory;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.favorite.sync.ProductRemoteDataSource;
import app.payment.ui.RepositoryProvider;
import okhttp3.OkHttpClient;

/** Creates the {@link ProductRemoteDataSource.ProductApiClient} Retrofit service. */
public final class ProviderFactoryA2 implements Factory {

    public final Provider<String> baseUrlProvider;
    public final Provider<RetrofitCache> factoryProvider;
    public final Provider<OkHttpClient> okHttpProvider;

    /**
     * The third argument is a RepositoryProvider stored as the base-URL provider, and get() casts
     * whatever it returns to String. The first two arguments are raw and are taken positionally as
     * the RetrofitCache and the OkHttpClient.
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
        ProductRemoteDataSource.ProductApiClient createsafely = (ProductRemoteDataSource.ProductApiClient) ((RetrofitCache) retrofitFactory).getRetrofit((OkHttpClient) okHttpClient, (String) baseUrl).create(ProductRemoteDataSource.ProductApiClient.class);
        Preconditions.checkNotNullFromProvides(createsafely);
        return createsafely;
    }
}
