package app.factory;

import app.search2.StoreApi2;
import flow.FlowOps;
import util.ListFactory;
import dagger.internal.Factory;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

/**
 * Builds the store service on every get(); the URL must come from an ApiBaseUrlProvider.
 */
public final class RetrofitRepositoryProvider implements Factory {
    public final Provider<RetrofitFactory> factory;
    public final Provider<OkHttpClient> okHttpClient;
    public final Provider<String> baseUrl;

    /**
     * Raw providers are stored unchecked; a wrong element type fails only in get().
     */
    public RetrofitRepositoryProvider(Provider factory, Provider okHttpClient, ApiBaseUrlProvider baseUrl) {
        this.factory = factory;
        this.okHttpClient = okHttpClient;
        this.baseUrl = baseUrl;
    }

    @Override
    public final Object get() {
        RetrofitFactory retrofitFactory = factory.get();
        OkHttpClient client = okHttpClient.get();
        String url = baseUrl.get();
        StoreApi2.StoreService api = (StoreApi2.StoreService) FlowOps.createApi(retrofitFactory, "factory", client, "okHttpClient", url, "baseUrl", client, url, StoreApi2.StoreService.class);
        ListFactory.checkNotNull(api);
        return api;
    }
}
