package app.factory;

import app.callbacks2.CmsItemsClient;
import okhttp3.OkHttpClient;
import network.FlowOps;
import util.ListFactory;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates the CmsItemsService from a RetrofitFactory, an OkHttpClient and a base URL fetched anew
 * on each get().
 */
public final class StoreApiBuilderProvider implements Factory {

    public final Provider<RetrofitFactory> factoryProvider;
    public final Provider<OkHttpClient> okHttpClientProvider;
    public final Provider<String> baseUrlProvider;

    /**
     * The field type requires baseUrlProvider, a RepositoryProvider, to supply a String.
     */
    public StoreApiBuilderProvider(Provider factoryProvider, Provider okHttpClientProvider, app.payment.ui.RepositoryProvider baseUrlProvider) {
        this.factoryProvider = factoryProvider;
        this.okHttpClientProvider = okHttpClientProvider;
        this.baseUrlProvider = baseUrlProvider;
    }

    @Override
    public final Object get() {
        RetrofitFactory factory = this.factoryProvider.get();
        OkHttpClient okHttpClient = this.okHttpClientProvider.get();
        String baseUrl = this.baseUrlProvider.get();
        // The client and base URL are passed twice, once beside their check names and once as
        // plain arguments; keep both copies in step.
        CmsItemsClient.CmsItemsService service = (CmsItemsClient.CmsItemsService) FlowOps.createService(factory, "factory", okHttpClient, "okHttpClient", baseUrl, "baseUrl", okHttpClient, baseUrl, CmsItemsClient.CmsItemsService.class);
        ListFactory.checkNotNull(service);
        return service;
    }
}
