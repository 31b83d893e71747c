package app.factory;

import account.linkage.AccountService;
import flow.FlowOps;
import app.payment.ui.RepositoryProvider;
import util.ListFactory;

/**
 * Builds the account API on every get(); the URL must come from a RepositoryProvider.
 */
public final class RetrofitClientProvider implements rn.b_2 {
    public final cq.a_2<RetrofitFactory> factory;
    public final cq.a_2<kr.x_2> okHttpClient;
    public final cq.a_2<String> baseUrl;

    /**
     * Raw providers are stored unchecked, so a wrong element type fails only at the casts in
     * get().
     */
    public RetrofitClientProvider(cq.a_2 factory, cq.a_2 okHttpClient, RepositoryProvider baseUrl) {
        this.factory = factory;
        this.okHttpClient = okHttpClient;
        this.baseUrl = baseUrl;
    }

    @Override
    public final Object get() {
        RetrofitFactory retrofitFactory = factory.get();
        kr.x_2 client = okHttpClient.get();
        String url = baseUrl.get();
        AccountService.AccountApi api = (AccountService.AccountApi) FlowOps.createApi(retrofitFactory, "factory", client, "okHttpClient", url, "baseUrl", client, url,
                AccountService.AccountApi.class);
        ListFactory.checkNotNull(api);
        return api;
    }
}
