package app.factory;

import account.AccountClient;
import services.ServiceFactory;

/**
 * Creates AccountClient.Api through ServiceFactory, with a base URL from BaseUrlFactory.
 */
public final class AccountClientApiProvider implements rn.b_2 {
    public final cq.a_2<RetrofitCache> factoryProvider;
    public final cq.a_2<kr.x_2> okHttpClientProvider;
    public final cq.a_2<String> baseUrlProvider;

    public AccountClientApiProvider(cq.a_2 provider, cq.a_2 provider2, BaseUrlFactory provider3) {
        this.factoryProvider = provider;
        this.okHttpClientProvider = provider2;
        this.baseUrlProvider = provider3;
    }

    @Override
    public final Object get() {
        RetrofitCache retrofitCache = this.factoryProvider.get();
        kr.x_2 okHttpClient = this.okHttpClientProvider.get();
        String str = this.baseUrlProvider.get();
        // Labels follow their values, the client and URL are passed twice, and the result is cast
        // to Api.
        AccountClient.Api api = (AccountClient.Api) ServiceFactory.create(retrofitCache, "factory", okHttpClient, "okHttpClient", str, "baseUrl", okHttpClient, str, AccountClient.Api.class);
        qd.a_2.R(api);
        return api;
    }
}
