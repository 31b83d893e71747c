package app.factory;

import bratavio.size.BrataVioApiClient;
import okhttp3.OkHttpClient;
import network.FlowOps;
import util.ListFactory;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates the BrataVioService from a RetrofitFactory, an OkHttpClient and a base URL fetched anew
 * on each get().
 */
public final class CartApiBuilderProvider implements Factory {
    public final Provider<RetrofitFactory> factoryProvider;
    public final Provider<String> baseUrlProvider;
    public final Provider<OkHttpClient> okHttpClientProvider;

    public CartApiBuilderProvider(Provider<RetrofitFactory> factoryProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<String> baseUrlProvider) {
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
        BrataVioApiClient.BrataVioService service = (BrataVioApiClient.BrataVioService) FlowOps.createService(factory, "factory", okHttpClient, "okHttpClient", baseUrl, "baseUrl", okHttpClient, baseUrl, BrataVioApiClient.BrataVioService.class);
        ListFactory.checkNotNull(service);
        return service;
    }
}
