package app.factory;

import account3.AccountFetchSource.AccountFetchApi;
import baseurl.BaseUrlFactory;
import dagger.internal.Factory;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import services.ServiceCreator;
import util.ListFactory;

/**
 * Supplies the AccountFetchApi interface, built from the injected Retrofit factory, HTTP client
 * and a base URL from BaseUrlFactory.
 */
public final class ServiceProviderC implements Factory {
    public final Provider<RetrofitFactory> factoryProvider;
    public final Provider<OkHttpClient> clientProvider;
    public final Provider<String> baseUrlProvider;

    public ServiceProviderC(Provider factory, Provider client, BaseUrlFactory baseUrl) {
        factoryProvider = factory;
        clientProvider = client;
        baseUrlProvider = baseUrl;
    }

    @Override
    public final Object get() {
        // All three providers are read again on every call, so a changed base URL or client is
        // picked up by later calls.
        RetrofitFactory factory = factoryProvider.get();
        OkHttpClient okHttpClient = clientProvider.get();
        String baseUrl = baseUrlProvider.get();
        AccountFetchApi provided = (AccountFetchApi) ServiceCreator.create(factory, "factory", okHttpClient, "okHttpClient", baseUrl, "baseUrl", okHttpClient, baseUrl, AccountFetchApi.class);
        ListFactory.requireNonNull(provided);
        return provided;
    }
}
