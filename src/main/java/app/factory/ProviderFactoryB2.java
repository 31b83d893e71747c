/*
 * Produces the ProductRepository.Callback Retrofit interface. get() pulls a RetrofitCache, an
 * OkHttpClient and a base URL from its providers, gets a matching Retrofit from the cache, and
 * creates the interface; a null result throws.
 */
package app.factory;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.favorite.sync.ProductRepository;
import okhttp3.OkHttpClient;

/** Creates the {@link ProductRepository.Callback} Retrofit service. */
public final class ProviderFactoryB2 implements Factory {

    public final Provider<String> baseUrlProvider;
    public final Provider<RetrofitCache> factoryProvider;
    public final Provider<OkHttpClient> okHttpProvider;

    /**
     * The raw arguments are taken by position as the RetrofitCache, the OkHttpClient and the base
     * URL String. A provider passed in the wrong slot fails only when get() casts its value.
     */
    public ProviderFactoryB2(Provider provider1, Provider provider2, Provider baseUrlProvider) {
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
        ProductRepository.Callback createsafely = (ProductRepository.Callback) ((RetrofitCache) retrofitFactory).getRetrofit((OkHttpClient) okHttpClient, (String) baseUrl).create(ProductRepository.Callback.class);
        Preconditions.checkNotNullFromProvides(createsafely);
        return createsafely;
    }
}
