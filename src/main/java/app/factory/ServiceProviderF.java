/*
 * Dagger factory that creates the CmsApi interface on each get() from the Retrofit that
 * RetrofitCache returns for the injected client and base URL.
 */
package app.factory;

import dagger.internal.Preconditions;
import app.callbacks2.CmsApiClient.CmsApi;
import dagger.internal.Factory;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class ServiceProviderF implements Factory {
    public final Provider<RetrofitCache> factoryProvider;
    public final Provider<OkHttpClient> clientProvider;
    public final Provider<String> baseUrlProvider;

    /**
     * baseUrl must be a ProviderHub whose kind returns a String, such as 4; other kinds make get()
     * throw ClassCastException.
     */
    public ServiceProviderF(Provider factory, Provider client, ProviderHub baseUrl) {
        factoryProvider = factory;
        clientProvider = client;
        baseUrlProvider = baseUrl;
    }

    @Override
    public final Object get() {
        RetrofitCache factory = factoryProvider.get();
        OkHttpClient okHttpClient = clientProvider.get();
        String baseUrl = baseUrlProvider.get();
        CmsApi provided = (CmsApi) factory.getRetrofit(okHttpClient, baseUrl).create(CmsApi.class);
        Preconditions.checkNotNullFromProvides(provided);
        return provided;
    }
}
