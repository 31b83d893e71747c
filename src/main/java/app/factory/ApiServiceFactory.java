package app.factory;

import login2.LoginApiClient;
import dagger.internal.Factory;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import dagger.internal.Preconditions;

/**
 * Creates the LoginService through the RetrofitCache. Every get() call resolves the factory,
 * client and base URL providers again.
 */
public final class ApiServiceFactory implements Factory {
    public final Provider<RetrofitCache> factory;
    public final Provider<OkHttpClient> okHttpClient;
    public final Provider<String> baseUrl;

    /**
     * The base URL comes from an ApiBaseUrlFactory. It fills a Provider<String> field, so it must
     * supply a String.
     */
    public ApiServiceFactory(Provider provider, Provider provider2, Provider baseUrl) {
        this.factory = provider;
        this.okHttpClient = provider2;
        this.baseUrl = baseUrl;
    }

    @Override
    public final Object get() {
        RetrofitCache retrofitFactory = factory.get();
        OkHttpClient okHttpClient = this.okHttpClient.get();
        String baseUrl = this.baseUrl.get();
        LoginApiClient.LoginService service = (LoginApiClient.LoginService) retrofitFactory.getRetrofit(okHttpClient, baseUrl).create(LoginApiClient.LoginService.class);
        Preconditions.checkNotNullFromProvides(service);
        return service;
    }
}
