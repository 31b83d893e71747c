/*
 * Dagger factory that creates the AccountFetchApi interface on each get(), using the Retrofit
 * RetrofitCache returns for the injected client and base URL.
 */
package app.factory;

import dagger.internal.Preconditions;
import account3.AccountFetchSource.AccountFetchApi;
import dagger.internal.Factory;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class ServiceProviderC implements Factory {
    public final Provider<RetrofitCache> factoryProvider;
    public final Provider<OkHttpClient> clientProvider;
    public final Provider<String> baseUrlProvider;

    /**
     * All three parameters are raw Providers, so a binding of the wrong type compiles and only
     * fails with ClassCastException when get() assigns or casts its value.
     */
    public ServiceProviderC(Provider factory, Provider client, Provider baseUrl) {
        factoryProvider = factory;
        clientProvider = client;
        baseUrlProvider = baseUrl;
    }

    @Override
    public final Object get() {
        RetrofitCache factory = factoryProvider.get();
        OkHttpClient okHttpClient = clientProvider.get();
        String baseUrl = baseUrlProvider.get();
        AccountFetchApi provided = (AccountFetchApi) factory.getRetrofit(okHttpClient, baseUrl).create(AccountFetchApi.class);
        Preconditions.checkNotNullFromProvides(provided);
        return provided;
    }
}
