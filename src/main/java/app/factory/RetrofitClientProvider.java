package app.factory;

import account.linkage.AccountService;
import flow.FlowOps;
import app.payment.ui.RepositoryProvider;
import util.ListFactory;
import dagger.internal.Factory;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

/**
 * Builds the account API on every get(); the URL must come from a RepositoryProvider.
 */
public final class RetrofitClientProvider implements Factory {
    public final Provider<RetrofitFactory> factory;
    public final Provider<OkHttpClient> okHttpClient;
    public final Provider<String> baseUrl;

    /**
     * Raw providers are stored unchecked, so a wrong element type fails only at the casts in
     * get().
     */
    public RetrofitClientProvider(Provider factory, Provider okHttpClient, RepositoryProvider baseUrl) {
        this.factory = factory;
        this.okHttpClient = okHttpClient;
        this.baseUrl = baseUrl;
    }

    @Override
    public final Object get() {
        RetrofitFactory retrofitFactory = factory.get();
        OkHttpClient client = okHttpClient.get();
        String url = baseUrl.get();
        AccountService.AccountApi api = (AccountService.AccountApi) FlowOps.createApi(retrofitFactory, "factory", client, "okHttpClient", url, "baseUrl", client, url,
                AccountService.AccountApi.class);
        ListFactory.checkNotNull(api);
        return api;
    }
}
