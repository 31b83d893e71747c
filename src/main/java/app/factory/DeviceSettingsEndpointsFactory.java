/*
 * Asks the RetrofitCache for a Retrofit instance bound to the injected OkHttpClient and base URL
 * and returns a DeviceSettingsEndpoints implementation created from it, resolving the cache,
 * client and URL afresh on every get() call.
 */
package app.factory;

import app.notification.DeviceSettingsApi;
import dagger.internal.Factory;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import dagger.internal.Preconditions;

public final class DeviceSettingsEndpointsFactory implements Factory {
    public final Provider<RetrofitCache> factory;
    public final Provider<OkHttpClient> okHttpClient;
    public final Provider<String> baseUrl;

    /**
     * Raw Provider parameters go into typed fields unchecked; a provider of the wrong type fails
     * with a ClassCastException only when get() reads it.
     */
    public DeviceSettingsEndpointsFactory(Provider factory, Provider okHttpClient, Provider baseUrl) {
        this.factory = factory;
        this.okHttpClient = okHttpClient;
        this.baseUrl = baseUrl;
    }

    @Override
    public final Object get() {
        RetrofitCache retrofitFactory = this.factory.get();
        OkHttpClient okHttpClient = this.okHttpClient.get();
        String baseUrl = this.baseUrl.get();
        DeviceSettingsApi.DeviceSettingsEndpoints service = (DeviceSettingsApi.DeviceSettingsEndpoints) retrofitFactory.getRetrofit(okHttpClient, baseUrl).create(DeviceSettingsApi.DeviceSettingsEndpoints.class);
        // Throws if create returned null.
        Preconditions.checkNotNullFromProvides(service);
        return service;
    }
}
