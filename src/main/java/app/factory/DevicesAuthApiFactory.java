package app.factory;

import app.async.DeviceAuthClientImpl;
import util.FlowOps;
import dagger.internal.Factory;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import dagger.internal.Preconditions;

/**
 * Creates the DevicesAuthApi through FlowOps.createService. The base URL arrives as a plain String
 * provider, not as an ApiBaseUrlFactory.
 */
public final class DevicesAuthApiFactory implements Factory {
    public final Provider<RetrofitFactory> factory;
    public final Provider<OkHttpClient> okHttpClient;
    public final Provider<String> baseUrl;

    public DevicesAuthApiFactory(Provider<RetrofitFactory> provider, Provider<OkHttpClient> provider2, Provider<String> baseUrl) {
        this.factory = provider;
        this.okHttpClient = provider2;
        this.baseUrl = baseUrl;
    }

    @Override
    public final Object get() {
        RetrofitFactory retrofitFactory = this.factory.get();
        OkHttpClient okHttpClient = this.okHttpClient.get();
        String baseUrl = this.baseUrl.get();
        DeviceAuthClientImpl.DevicesAuthApi service = (DeviceAuthClientImpl.DevicesAuthApi) FlowOps.createService(retrofitFactory, "factory", okHttpClient, "okHttpClient", baseUrl, "baseUrl", okHttpClient, baseUrl, DeviceAuthClientImpl.DevicesAuthApi.class);
        Preconditions.checkNotNullFromProvides(service);
        return service;
    }
}
