/*
 * Dagger factory that creates the IqConfigApiClient.Api interface from a RetrofitCache, an
 * OkHttpClient and a base URL string.
 */
package app.factory;

import app.iq2.IqConfigApiClient;
import dagger.internal.Factory;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import dagger.internal.Preconditions;

/**
 * Creates IqConfigApiClient.Api through the RetrofitCache. Its base URL comes from BaseUrlFactory.
 */
public final class IqConfigApiProvider implements Factory {
    public final Provider<RetrofitCache> factoryProvider;
    public final Provider<OkHttpClient> okHttpClientProvider;
    public final Provider<String> baseUrlProvider;

    /**
     * Raw Providers: a provider of the wrong type fails only as a ClassCastException when get()
     * reads it.
     */
    public IqConfigApiProvider(Provider provider, Provider provider2, Provider provider3) {
        this.factoryProvider = provider;
        this.okHttpClientProvider = provider2;
        this.baseUrlProvider = provider3;
    }

    @Override
    public final Object get() {
        RetrofitCache retrofitCache = this.factoryProvider.get();
        OkHttpClient okHttpClient = this.okHttpClientProvider.get();
        String str = this.baseUrlProvider.get();
        // Client and URL are passed to getRetrofit, and create on its result builds the
        // implementation.
        IqConfigApiClient.Api api = (IqConfigApiClient.Api) retrofitCache.getRetrofit(okHttpClient, str).create(IqConfigApiClient.Api.class);
        // Throws rather than return a null implementation.
        Preconditions.checkNotNullFromProvides(api);
        return api;
    }
}
