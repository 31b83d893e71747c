package app.factory;

import app.message.MessageServiceV1;
import okhttp3.OkHttpClient;
import network.FlowOps;
import util.ListFactory;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates the MessageV1Endpoints service from a RetrofitFactory, an OkHttpClient and a base URL
 * fetched anew on each get().
 */
public final class AccountApiBuilderProvider implements Factory {

    public final Provider<RetrofitFactory> factoryProvider;
    public final Provider<OkHttpClient> okHttpClientProvider;
    public final Provider<String> baseUrlProvider;

    public AccountApiBuilderProvider(Provider factoryProvider, Provider okHttpClientProvider, app.payment.ui.RepositoryProvider baseUrlProvider) {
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
        MessageServiceV1.MessageV1Endpoints service = (MessageServiceV1.MessageV1Endpoints) FlowOps.createService(factory, "factory", okHttpClient, "okHttpClient", baseUrl, "baseUrl", okHttpClient, baseUrl, MessageServiceV1.MessageV1Endpoints.class);
        ListFactory.checkNotNull(service);
        return service;
    }
}
