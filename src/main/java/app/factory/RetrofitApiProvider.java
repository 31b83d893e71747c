package app.factory;

import flow.FlowOps;
import inventory.InventoryRepository2;
import app.payment.ui.RepositoryProvider;
import util.ListFactory;

/**
 * Builds the inventory API on every get(); factory, client and URL are read fresh each time.
 */
public final class RetrofitApiProvider implements rn.b_2 {
    public final cq.a_2<RetrofitFactory> factory;
    public final cq.a_2<kr.x_2> okHttpClient;
    public final cq.a_2<String> baseUrl;

    /**
     * Raw providers are stored unchecked, so a wrong element type fails only at the casts in
     * get().
     */
    public RetrofitApiProvider(cq.a_2 factory, cq.a_2 okHttpClient, RepositoryProvider baseUrl) {
        this.factory = factory;
        this.okHttpClient = okHttpClient;
        this.baseUrl = baseUrl;
    }

    @Override
    public final Object get() {
        RetrofitFactory retrofitFactory = factory.get();
        kr.x_2 client = okHttpClient.get();
        String url = baseUrl.get();
        InventoryRepository2.InventoryApi api = (InventoryRepository2.InventoryApi) FlowOps.createApi(retrofitFactory, "factory", client, "okHttpClient", url, "baseUrl", client, url, InventoryRepository2.InventoryApi.class);
        ListFactory.checkNotNull(api);
        return api;
    }
}
