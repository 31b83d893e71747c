package app.factory;

import app.iq2.IqConfigApiClient;
import services.ServiceFactory;

/**
 * Creates IqConfigApiClient.Api through ServiceFactory. Its base URL comes from BaseUrlFactory.
 */
public final class IqConfigApiProvider implements rn.b_2 {
    public final cq.a_2<RetrofitCache> factoryProvider;
    public final cq.a_2<kr.x_2> okHttpClientProvider;
    public final cq.a_2<String> baseUrlProvider;

    public IqConfigApiProvider(cq.a_2 provider, cq.a_2 provider2, BaseUrlFactory provider3) {
        this.factoryProvider = provider;
        this.okHttpClientProvider = provider2;
        this.baseUrlProvider = provider3;
    }

    @Override
    public final Object get() {
        RetrofitCache retrofitCache = this.factoryProvider.get();
        kr.x_2 okHttpClient = this.okHttpClientProvider.get();
        String str = this.baseUrlProvider.get();
        // Labels follow their values, the client and URL appear twice, and the result is cast to
        // Api.
        IqConfigApiClient.Api api = (IqConfigApiClient.Api) ServiceFactory.create(retrofitCache, "factory", okHttpClient, "okHttpClient", str, "baseUrl", okHttpClient, str, IqConfigApiClient.Api.class);
        qd.a_2.R(api);
        return api;
    }
}
