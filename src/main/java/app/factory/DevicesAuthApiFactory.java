package app.factory;

import app.async.DeviceAuthClientImpl;
import util.FlowOps;

/**
 * Creates the DevicesAuthApi through FlowOps.createService. The base URL arrives as a plain String
 * provider, not as an ApiBaseUrlFactory.
 */
public final class DevicesAuthApiFactory implements rn.b_2 {
    public final cq.a_2<RetrofitFactory> factory;
    public final cq.a_2<kr.x_2> okHttpClient;
    public final cq.a_2<String> baseUrl;

    public DevicesAuthApiFactory(cq.a_2<RetrofitFactory> provider, cq.a_2<kr.x_2> provider2, cq.a_2<String> baseUrl) {
        this.factory = provider;
        this.okHttpClient = provider2;
        this.baseUrl = baseUrl;
    }

    @Override
    public final Object get() {
        RetrofitFactory retrofitFactory = this.factory.get();
        kr.x_2 okHttpClient = this.okHttpClient.get();
        String baseUrl = this.baseUrl.get();
        DeviceAuthClientImpl.DevicesAuthApi service = (DeviceAuthClientImpl.DevicesAuthApi) FlowOps.createService(retrofitFactory, "factory", okHttpClient, "okHttpClient", baseUrl, "baseUrl", okHttpClient, baseUrl, DeviceAuthClientImpl.DevicesAuthApi.class);
        qd.a_2.R(service);
        return service;
    }
}
