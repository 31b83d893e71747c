package app.factory;

import app.notification.DeviceSettingsApi;
import util.FlowOps;

public final class DeviceSettingsEndpointsFactory implements rn.b_2 {
    public final cq.a_2<RetrofitFactory> factory;
    public final cq.a_2<kr.x_2> okHttpClient;
    public final cq.a_2<String> baseUrl;

    /**
     * The base URL comes from DeviceSettingsBaseUrlFactory, not from the ApiBaseUrlFactory used by
     * ApiServiceFactory and ReviewV1ApiFactory. It must supply a String.
     */
    public DeviceSettingsEndpointsFactory(cq.a_2 factory, cq.a_2 okHttpClient, DeviceSettingsBaseUrlFactory baseUrl) {
        this.factory = factory;
        this.okHttpClient = okHttpClient;
        this.baseUrl = baseUrl;
    }

    @Override
    public final Object get() {
        RetrofitFactory retrofitFactory = this.factory.get();
        kr.x_2 okHttpClient = this.okHttpClient.get();
        String baseUrl = this.baseUrl.get();
        DeviceSettingsApi.DeviceSettingsEndpoints service = (DeviceSettingsApi.DeviceSettingsEndpoints) FlowOps.createService(retrofitFactory, "factory", okHttpClient, "okHttpClient", baseUrl, "baseUrl", okHttpClient, baseUrl, DeviceSettingsApi.DeviceSettingsEndpoints.class);
        qd.a_2.R(service);
        return service;
    }
}
