/*
 * Creates the favorites Retrofit service. get() takes a RetrofitCache, an OkHttpClient and a base
 * URL from three providers, asks the cache for a Retrofit bound to that client and URL, and lets
 * Retrofit create the interface implementation; a null service throws.
 */
package app.factory;

import dagger.internal.Preconditions;
import app.collection.FavoritesApi;
import dagger.internal.Factory;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

/** Creates the {@link FavoritesApi.FavoritesService} Retrofit service. */
public final class ProviderFactoryA1 implements Factory {

    public final Provider<String> baseUrlProvider;
    public final Provider<RetrofitCache> factoryProvider;
    public final Provider<OkHttpClient> okHttpProvider;

    /**
     * Raw providers are stored by position: first the RetrofitCache, second the OkHttpClient,
     * third the base URL String. Any other order shows up only as a ClassCastException in get().
     */
    public ProviderFactoryA1(Provider provider1, Provider provider2, Provider baseUrlProvider) {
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
        FavoritesApi.FavoritesService createsafely = (FavoritesApi.FavoritesService) ((RetrofitCache) retrofitFactory).getRetrofit((OkHttpClient) okHttpClient, (String) baseUrl).create(FavoritesApi.FavoritesService.class);
        Preconditions.checkNotNullFromProvides(createsafely);
        return createsafely;
    }
}
