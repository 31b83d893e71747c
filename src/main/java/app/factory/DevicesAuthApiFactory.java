/*
 * Produces a DevicesAuthApi implementation by asking the RetrofitCache for a Retrofit instance
 * bound to the injected OkHttpClient and base URL, then creating the interface from it.
 */
package app.factory;

import app.async.DeviceAuthClientImpl;
import dagger.internal.Factory;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import dagger.internal.Preconditions;

/**
 * Creates the DevicesAuthApi through the RetrofitCache. The base URL arrives as a plain String
 * provider, not as an ApiBaseUrlFactory.
 */
public final class DevicesAuthApiFactory implements Factory {
    public final Provider<RetrofitCache> factory;
    public final Provider<OkHttpClient> okHttpClient;
    public final Provider<String> baseUrl;

    /**
     * Typed parameters here let the compiler reject a provider of the wrong element type, unlike
     * the raw parameters of some factories in this package.
     */
    public DevicesAuthApiFactory(Provider<RetrofitCache> provider, Provider<OkHttpClient> provider2, Provider<String> baseUrl) {
        this.factory = provider;
        this.okHttpClient = provider2;
        this.baseUrl = baseUrl;
    }

    @Override
    public final Object get() {
        // Each call fetches the cache, client and URL again, so nothing from an earlier get() is
        // reused by this factory.
        RetrofitCache retrofitFactory = this.factory.get();
        OkHttpClient okHttpClient = this.okHttpClient.get();
        String baseUrl = this.baseUrl.get();
        DeviceAuthClientImpl.DevicesAuthApi service = (DeviceAuthClientImpl.DevicesAuthApi) retrofitFactory.getRetrofit(okHttpClient, baseUrl).create(DeviceAuthClientImpl.DevicesAuthApi.class);
        // Throws if create yields null, so no null service is ever returned.
        Preconditions.checkNotNullFromProvides(service);
        return service;
    }
}
