/*
 * Dagger factory that creates the AccountDeleteApi interface on each get(), via the Retrofit
 * RetrofitCache returns for the injected OkHttpClient and base URL.
 */
package app.factory;

import dagger.internal.Preconditions;
import account3.AccountDeleteSource.AccountDeleteApi;
import dagger.internal.Factory;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class ServiceProviderG implements Factory {
    public final Provider<RetrofitCache> factoryProvider;
    public final Provider<OkHttpClient> clientProvider;
    public final Provider<String> baseUrlProvider;

    /**
     * The ProviderHub passed as baseUrl must use a String-returning kind such as 4; any other kind
     * fails with ClassCastException in get().
     */
    public ServiceProviderG(Provider factory, Provider client, ProviderHub baseUrl) {
        factoryProvider = factory;
        clientProvider = client;
        baseUrlProvider = baseUrl;
    }

    @Override
    public final Object get() {
        RetrofitCache factory = factoryProvider.get();
        OkHttpClient okHttpClient = clientProvider.get();
        String baseUrl = baseUrlProvider.get();
        AccountDeleteApi provided = (AccountDeleteApi) factory.getRetrofit(okHttpClient, baseUrl).create(AccountDeleteApi.class);
        Preconditions.checkNotNullFromProvides(provided);
        return provided;
    }
}
