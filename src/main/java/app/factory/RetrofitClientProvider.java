/*
 * Returns a Retrofit proxy for AccountService.AccountApi. The proxy is built from the Retrofit
 * instance that the injected RetrofitCache returns for the current OkHttp client and base URL.
 */
package app.factory;

import dagger.internal.Preconditions;
import account.linkage.AccountService;
import app.payment.ui.RepositoryProvider;
import dagger.internal.Factory;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class RetrofitClientProvider implements Factory {
    public final Provider<RetrofitCache> factory;
    public final Provider<OkHttpClient> okHttpClient;
    public final Provider<String> baseUrl;

    public RetrofitClientProvider(Provider factory, Provider okHttpClient, RepositoryProvider baseUrl) {
        this.factory = factory;
        this.okHttpClient = okHttpClient;
        this.baseUrl = baseUrl;
    }

    @Override
    public final Object get() {
        RetrofitCache retrofitFactory = factory.get();
        // The client and URL are re-read on every get(), and the pair is passed to getRetrofit
        // each time.
        OkHttpClient client = okHttpClient.get();
        String url = baseUrl.get();
        AccountService.AccountApi api = (AccountService.AccountApi) retrofitFactory.getRetrofit(client, url).create(AccountService.AccountApi.class);
        // Null results fail immediately through Dagger's provides check.
        Preconditions.checkNotNullFromProvides(api);
        return api;
    }
}
