package app.factory;

import app.belnolix.BelnolixClient.BelnolixApi;
import dagger.internal.Factory;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import services.ServiceCreator;
import util.ListFactory;

/**
 * Supplies the BelnolixApi interface, built from the injected Retrofit factory, HTTP client and
 * base URL.
 */
public final class ServiceProviderD implements Factory {
    public final Provider<RetrofitFactory> factoryProvider;
    public final Provider<OkHttpClient> clientProvider;
    public final Provider<String> baseUrlProvider;

    /**
     * Unlike its sibling providers, this one takes a typed String provider, so the base URL source
     * is not limited to the hub kinds.
     */
    public ServiceProviderD(Provider<RetrofitFactory> factory, Provider<OkHttpClient> client, Provider<String> baseUrl) {
        factoryProvider = factory;
        clientProvider = client;
        baseUrlProvider = baseUrl;
    }

    @Override
    public final Object get() {
        // All three providers are read again on every call.
        RetrofitFactory factory = factoryProvider.get();
        OkHttpClient okHttpClient = clientProvider.get();
        String baseUrl = baseUrlProvider.get();
        BelnolixApi provided = (BelnolixApi) ServiceCreator.create(factory, "factory", okHttpClient, "okHttpClient", baseUrl, "baseUrl", okHttpClient, baseUrl, BelnolixApi.class);
        ListFactory.requireNonNull(provided);
        return provided;
    }
}
