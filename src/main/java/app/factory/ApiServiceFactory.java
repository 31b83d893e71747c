package app.factory;

import endpoint.ApiBaseUrlFactory;
import login2.LoginApiClient;
import util.FlowOps;

/**
 * Creates the LoginService through FlowOps.createService. Every get() call resolves the factory,
 * client and base URL providers again.
 */
public final class ApiServiceFactory implements rn.b_2 {
    public final cq.a_2<RetrofitFactory> factory;
    public final cq.a_2<kr.x_2> okHttpClient;
    public final cq.a_2<String> baseUrl;

    /**
     * The base URL comes from an ApiBaseUrlFactory. It fills a cq.a_2<String> field, so it must
     * supply a String.
     */
    public ApiServiceFactory(cq.a_2 provider, cq.a_2 provider2, ApiBaseUrlFactory baseUrl) {
        this.factory = provider;
        this.okHttpClient = provider2;
        this.baseUrl = baseUrl;
    }

    @Override
    public final Object get() {
        RetrofitFactory retrofitFactory = factory.get();
        kr.x_2 okHttpClient = this.okHttpClient.get();
        String baseUrl = this.baseUrl.get();
        LoginApiClient.LoginService service = (LoginApiClient.LoginService) FlowOps.createService(retrofitFactory, "factory", okHttpClient, "okHttpClient", baseUrl, "baseUrl", okHttpClient, baseUrl, LoginApiClient.LoginService.class);
        qd.a_2.R(service);
        return service;
    }
}
