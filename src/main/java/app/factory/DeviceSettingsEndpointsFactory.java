package app.factory;

import app.notification.DeviceSettingsApi;
import util.FlowOps;
import dagger.internal.Factory;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import dagger.internal.Preconditions;

public final class DeviceSettingsEndpointsFactory implements Factory {
    public final Provider<RetrofitFactory> factory;
    public final Provider<OkHttpClient> okHttpClient;
    public final Provider<String> baseUrl;

    /**
     * The base URL comes from DeviceSettingsBaseUrlFactory, not from the ApiBaseUrlFactory used by
     * ApiServiceFactory and ReviewV1ApiFactory. It must supply a String.
     */
    public DeviceSettingsEndpointsFactory(Provider factory, Provider okHttpClient, DeviceSettingsBaseUrlFactory baseUrl) {
        this.factory = factory;
        this.okHttpClient = okHttpClient;
        this.baseUrl = baseUrl;
    }

    @Override
    public final Object get() {
        RetrofitFactory retrofitFactory = this.factory.get();
        OkHttpClient okHttpClient = this.okHttpClient.get();
        String baseUrl = this.baseUrl.get();
        DeviceSettingsApi.DeviceSettingsEndpoints service = (DeviceSettingsApi.DeviceSettingsEndpoints) FlowOps.createService(retrofitFactory, "factory", okHttpClient, "okHttpClient", baseUrl, "baseUrl", okHttpClient, baseUrl, DeviceSettingsApi.DeviceSettingsEndpoints.class);
        Preconditions.checkNotNullFromProvides(service);
        return service;
    }
}
