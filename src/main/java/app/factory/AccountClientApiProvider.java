/*
 * Dagger factory that turns a RetrofitCache, an OkHttpClient and a base URL string into an
 * implementation of the AccountClient.Api interface.
 */
package app.factory;

import account.AccountClient;
import dagger.internal.Factory;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import dagger.internal.Preconditions;

/**
 * Creates AccountClient.Api through the RetrofitCache, with a base URL from BaseUrlFactory.
 */
public final class AccountClientApiProvider implements Factory {
    public final Provider<RetrofitCache> factoryProvider;
    public final Provider<OkHttpClient> okHttpClientProvider;
    public final Provider<String> baseUrlProvider;

    /**
     * The parameters are raw Providers, so a provider of the wrong type is only caught, as a
     * ClassCastException, when get() reads from it.
     */
    public AccountClientApiProvider(Provider provider, Provider provider2, Provider provider3) {
        this.factoryProvider = provider;
        this.okHttpClientProvider = provider2;
        this.baseUrlProvider = provider3;
    }

    @Override
    public final Object get() {
        RetrofitCache retrofitCache = this.factoryProvider.get();
        OkHttpClient okHttpClient = this.okHttpClientProvider.get();
        String str = this.baseUrlProvider.get();
        // All three providers are read in field order. getRetrofit gets the client and URL, and
        // create on its result builds the interface implementation.
        AccountClient.Api api = (AccountClient.Api) retrofitCache.getRetrofit(okHttpClient, str).create(AccountClient.Api.class);
        // Throws if the created value is null, so callers never receive null.
        Preconditions.checkNotNullFromProvides(api);
        return api;
    }
}
