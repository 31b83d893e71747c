/*
 * Dagger factory that creates the CollectionProductsService interface on each get() from the
 * Retrofit RetrofitCache returns for the injected OkHttpClient and base URL.
 */
package app.factory;

import dagger.internal.Preconditions;
import app.collection.CollectionProductsApi.CollectionProductsService;
import dagger.internal.Factory;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class ServiceProviderE implements Factory {
    public final Provider<RetrofitCache> factoryProvider;
    public final Provider<OkHttpClient> clientProvider;
    public final Provider<String> baseUrlProvider;

    /**
     * Raw Provider parameters accept any binding; a wrong type only shows up as ClassCastException
     * inside get(), when the value is assigned or cast.
     */
    public ServiceProviderE(Provider factory, Provider client, Provider baseUrl) {
        factoryProvider = factory;
        clientProvider = client;
        baseUrlProvider = baseUrl;
    }

    @Override
    public final Object get() {
        RetrofitCache factory = factoryProvider.get();
        OkHttpClient okHttpClient = clientProvider.get();
        String baseUrl = baseUrlProvider.get();
        CollectionProductsService provided = (CollectionProductsService) factory.getRetrofit(okHttpClient, baseUrl).create(CollectionProductsService.class);
        Preconditions.checkNotNullFromProvides(provided);
        return provided;
    }
}
