/*
 * Produces the TokenService Retrofit interface on each get(). A RetrofitCache, an OkHttpClient and
 * a base URL are fetched in that order, the cache supplies a Retrofit for the client and URL, and
 * Retrofit creates the service.
 */
package app.factory;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.payment3.TokenRemoteClient;
import okhttp3.OkHttpClient;

/** Creates the {@link TokenRemoteClient.TokenService} Retrofit service. */
public final class ProviderFactoryA6 implements Factory {

    public final Provider<String> baseUrlProvider;

    public final Provider<RetrofitCache> factoryProvider;

    public final Provider<OkHttpClient> okHttpProvider;

    public ProviderFactoryA6(Provider<RetrofitCache> factoryProvider, Provider<OkHttpClient> okHttpProvider, Provider<String> baseUrlProvider) {
        this.factoryProvider = factoryProvider;
        this.okHttpProvider = okHttpProvider;
        this.baseUrlProvider = baseUrlProvider;
    }

    @Override
    public Object get() {
        Object obj = this.factoryProvider.get();
        Object obj2 = this.okHttpProvider.get();
        Object obj3 = this.baseUrlProvider.get();
        // getRetrofit receives the client first and the URL second. create() then returns a
        // Retrofit proxy for TokenService, and checkNotNullFromProvides rejects a null result with
        // an exception.
        TokenRemoteClient.TokenService tokenService = (TokenRemoteClient.TokenService) ((RetrofitCache) obj).getRetrofit((OkHttpClient) obj2, (String) obj3).create(TokenRemoteClient.TokenService.class);
        Preconditions.checkNotNullFromProvides(tokenService);
        return tokenService;
    }
}
