package app.factory;

import app.callbacks2.CmsApiClient.CmsApi;
import dagger.internal.Factory;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import services.ServiceCreator;
import util.ListFactory;

/**
 * Supplies the CmsApi service interface, built from the injected Retrofit factory, HTTP client and
 * base URL.
 */
public final class ServiceProviderF implements Factory {
    public final Provider<RetrofitFactory> factoryProvider;
    public final Provider<OkHttpClient> clientProvider;
    public final Provider<String> baseUrlProvider;

    /**
     * The base URL hub must be built with kind 4, 7 or 8, the only kinds returning a String;
     * others fail with ClassCastException below.
     */
    public ServiceProviderF(Provider factory, Provider client, ProviderHub baseUrl) {
        factoryProvider = factory;
        clientProvider = client;
        baseUrlProvider = baseUrl;
    }

    @Override
    public final Object get() {
        RetrofitFactory factory = factoryProvider.get();
        OkHttpClient okHttpClient = clientProvider.get();
        String baseUrl = baseUrlProvider.get();
        CmsApi provided = (CmsApi) ServiceCreator.create(factory, "factory", okHttpClient, "okHttpClient", baseUrl, "baseUrl", okHttpClient, baseUrl, CmsApi.class);
        ListFactory.requireNonNull(provided);
        return provided;
    }
}
