package app.factory;

import app.iq2.IqConfigApiClient;
import services.ServiceFactory;
import dagger.internal.Factory;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import dagger.internal.Preconditions;

/**
 * Creates IqConfigApiClient.Api through ServiceFactory. Its base URL comes from BaseUrlFactory.
 */
public final class IqConfigApiProvider implements Factory {
    public final Provider<RetrofitCache> factoryProvider;
    public final Provider<OkHttpClient> okHttpClientProvider;
    public final Provider<String> baseUrlProvider;

    public IqConfigApiProvider(Provider provider, Provider provider2, BaseUrlFactory provider3) {
        this.factoryProvider = provider;
        this.okHttpClientProvider = provider2;
        this.baseUrlProvider = provider3;
    }

    @Override
    public final Object get() {
        RetrofitCache retrofitCache = this.factoryProvider.get();
        OkHttpClient okHttpClient = this.okHttpClientProvider.get();
        String str = this.baseUrlProvider.get();
        // Labels follow their values, the client and URL appear twice, and the result is cast to
        // Api.
        IqConfigApiClient.Api api = (IqConfigApiClient.Api) ServiceFactory.create(retrofitCache, "factory", okHttpClient, "okHttpClient", str, "baseUrl", okHttpClient, str, IqConfigApiClient.Api.class);
        Preconditions.checkNotNullFromProvides(api);
        return api;
    }
}
