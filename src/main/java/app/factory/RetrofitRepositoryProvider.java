package app.factory;

import app.search2.StoreApi2;
import flow.FlowOps;
import util.ListFactory;

/**
 * Builds the store service on every get(); the URL must come from an ApiBaseUrlProvider.
 */
public final class RetrofitRepositoryProvider implements rn.b_2 {
    public final cq.a_2<RetrofitFactory> factory;
    public final cq.a_2<kr.x_2> okHttpClient;
    public final cq.a_2<String> baseUrl;

    /**
     * Raw providers are stored unchecked; a wrong element type fails only in get().
     */
    public RetrofitRepositoryProvider(cq.a_2 factory, cq.a_2 okHttpClient, ApiBaseUrlProvider baseUrl) {
        this.factory = factory;
        this.okHttpClient = okHttpClient;
        this.baseUrl = baseUrl;
    }

    @Override
    public final Object get() {
        RetrofitFactory retrofitFactory = factory.get();
        kr.x_2 client = okHttpClient.get();
        String url = baseUrl.get();
        StoreApi2.StoreService api = (StoreApi2.StoreService) FlowOps.createApi(retrofitFactory, "factory", client, "okHttpClient", url, "baseUrl", client, url, StoreApi2.StoreService.class);
        ListFactory.checkNotNull(api);
        return api;
    }
}
