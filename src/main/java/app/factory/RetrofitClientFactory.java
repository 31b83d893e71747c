package app.factory;

import app.basket.BasketRemote;
import app.service.ServiceCreator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

/**
 * Provides the BasketApiV2 service, built from a service factory, an OkHttp client and a base URL.
 */
public final class RetrofitClientFactory implements Factory {
    public final Provider<String> baseUrlProvider;
    public final Provider<ServiceFactory> builderProvider;
    public final Provider<OkHttpClient> okHttpClientProvider;

    public RetrofitClientFactory(Provider builderProvider, Provider okHttpClientProvider, BaseUrlProvider baseUrlProvider) {
        this.builderProvider = builderProvider;
        this.okHttpClientProvider = okHttpClientProvider;
        this.baseUrlProvider = baseUrlProvider;
    }

    @Override
    public final Object get() {
        ServiceFactory factory = this.builderProvider.get();
        OkHttpClient okHttpClient = this.okHttpClientProvider.get();
        String baseUrl = this.baseUrlProvider.get();
        // Each label string names the value before it. The client and URL are passed a second time
        // as the values actually used, so their positions must be kept.
        BasketRemote.BasketApiV2 api = (BasketRemote.BasketApiV2) ServiceCreator.create(factory, "factory", okHttpClient, "okHttpClient", baseUrl, "baseUrl", okHttpClient, baseUrl, BasketRemote.BasketApiV2.class);
        // This throws if creation returned null, so consumers never receive null from this
        // binding.
        Preconditions.checkNotNullFromProvides(api);
        return api;
    }
}
