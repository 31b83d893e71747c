package app.factory;

import app.payment.ui.RepositoryProvider;
import stock.StockApiClient;
import util.FlowOps;

/**
 * Builds StockApiClient.StockApi. The base URL comes from the RepositoryProvider passed in, not
 * from a ProviderHub.
 */
public final class ApiClientProvider implements rn.b_2 {
    public final cq.a_2<RetrofitCache> factoryProvider;
    public final cq.a_2<kr.x_2> okHttpClientProvider;
    public final cq.a_2<String> baseUrlProvider;

    public ApiClientProvider(cq.a_2 provider, cq.a_2 provider2, RepositoryProvider repositoryProvider) {
        this.factoryProvider = provider;
        this.okHttpClientProvider = provider2;
        this.baseUrlProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        RetrofitCache retrofitCache = this.factoryProvider.get();
        kr.x_2 okHttpClient = this.okHttpClientProvider.get();
        String baseUrl = this.baseUrlProvider.get();
        // Client and URL are passed twice: first each followed by its label, then bare before the
        // interface class. Change both positions together.
        Object create = FlowOps.createApi(retrofitCache, "factory", okHttpClient, "okHttpClient", baseUrl, "baseUrl", okHttpClient, baseUrl, StockApiClient.StockApi.class);
        qd.a_2.R(create);
        return create;
    }
}
