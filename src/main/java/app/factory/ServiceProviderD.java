/*
 * Each get() pulls the Retrofit source, client and base URL in that order and creates a new
 * BelnolixApi proxy from the resulting Retrofit, after which Preconditions rejects a null result.
 * The constructor takes typed providers, so a mismatched binding fails at compile time instead of
 * at get() as with the raw-typed service factories beside it.
 */
package app.factory;

import dagger.internal.Preconditions;
import app.belnolix.BelnolixClient.BelnolixApi;
import dagger.internal.Factory;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

/**
 * Supplies the BelnolixApi interface, built from the injected Retrofit factory, HTTP client and
 * base URL.
 */
public final class ServiceProviderD implements Factory {
    public final Provider<RetrofitCache> factoryProvider;
    public final Provider<OkHttpClient> clientProvider;
    public final Provider<String> baseUrlProvider;

    public ServiceProviderD(Provider<RetrofitCache> factory, Provider<OkHttpClient> client, Provider<String> baseUrl) {
        factoryProvider = factory;
        clientProvider = client;
        baseUrlProvider = baseUrl;
    }

    @Override
    public final Object get() {
        RetrofitCache factory = factoryProvider.get();
        OkHttpClient okHttpClient = clientProvider.get();
        String baseUrl = baseUrlProvider.get();
        BelnolixApi provided = (BelnolixApi) factory.getRetrofit(okHttpClient, baseUrl).create(BelnolixApi.class);
        Preconditions.checkNotNullFromProvides(provided);
        return provided;
    }
}
