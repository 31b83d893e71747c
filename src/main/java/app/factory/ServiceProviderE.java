package app.factory;

import app.collection.CollectionProductsApi.CollectionProductsService;
import baseurl.BaseUrlFactory;
import dagger.internal.Factory;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import services.ServiceCreator;
import util.ListFactory;

/**
 * Supplies the CollectionProductsService interface, built from the injected Retrofit factory, HTTP
 * client and a base URL from BaseUrlFactory.
 */
public final class ServiceProviderE implements Factory {
    public final Provider<RetrofitFactory> factoryProvider;
    public final Provider<OkHttpClient> clientProvider;
    public final Provider<String> baseUrlProvider;

    public ServiceProviderE(Provider factory, Provider client, BaseUrlFactory baseUrl) {
        factoryProvider = factory;
        clientProvider = client;
        baseUrlProvider = baseUrl;
    }

    @Override
    public final Object get() {
        // All three providers are read again on every call, so later calls pick up any changed
        // values.
        RetrofitFactory factory = factoryProvider.get();
        OkHttpClient okHttpClient = clientProvider.get();
        String baseUrl = baseUrlProvider.get();
        CollectionProductsService provided = (CollectionProductsService) ServiceCreator.create(factory, "factory", okHttpClient, "okHttpClient", baseUrl, "baseUrl", okHttpClient, baseUrl, CollectionProductsService.class);
        ListFactory.requireNonNull(provided);
        return provided;
    }
}
