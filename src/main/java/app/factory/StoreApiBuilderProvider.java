/*
 * Supplies the CmsItemsService interface: each get() reads a RetrofitCache, an OkHttpClient and a
 * base URL from its providers, asks the cache for the instance tied to that client and URL, and
 * creates the service from it.
 */
package app.factory;

import dagger.internal.Preconditions;
import app.callbacks2.CmsItemsClient;
import okhttp3.OkHttpClient;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates the CmsItemsService from a RetrofitCache, an OkHttpClient and a base URL fetched anew
 * on each get().
 */
public final class StoreApiBuilderProvider implements Factory {

    public final Provider<RetrofitCache> factoryProvider;
    public final Provider<OkHttpClient> okHttpClientProvider;
    public final Provider<String> baseUrlProvider;

    public StoreApiBuilderProvider(Provider factoryProvider, Provider okHttpClientProvider, app.payment.ui.RepositoryProvider baseUrlProvider) {
        this.factoryProvider = factoryProvider;
        this.okHttpClientProvider = okHttpClientProvider;
        this.baseUrlProvider = baseUrlProvider;
    }

    @Override
    public final Object get() {
        RetrofitCache factory = this.factoryProvider.get();
        OkHttpClient okHttpClient = this.okHttpClientProvider.get();
        String baseUrl = this.baseUrlProvider.get();
        // No reference to the service is kept, so every get() repeats the getRetrofit lookup and
        // the create call.
        CmsItemsClient.CmsItemsService service = (CmsItemsClient.CmsItemsService) factory.getRetrofit(okHttpClient, baseUrl).create(CmsItemsClient.CmsItemsService.class);
        // Throws NullPointerException if create returned null, so Dagger never receives a null
        // service.
        Preconditions.checkNotNullFromProvides(service);
        return service;
    }
}
