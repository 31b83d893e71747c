/*
 * Builds the PaymentRemoteRepository.PaymentApi interface through Retrofit. The injected cache
 * yields a Retrofit instance for the fetched OkHttp client and base URL, and create returns an
 * implementation of the interface.
 */
package app.factory;

import dagger.internal.Preconditions;
import app.payment3.PaymentRemoteRepository;
import dagger.internal.Factory;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class RetrofitServiceProvider implements Factory {
    public final Provider<RetrofitCache> factory;
    public final Provider<OkHttpClient> okHttpClient;
    public final Provider<String> baseUrl;

    public RetrofitServiceProvider(Provider factory, Provider okHttpClient, Provider baseUrl) {
        this.factory = factory;
        this.okHttpClient = okHttpClient;
        this.baseUrl = baseUrl;
    }

    @Override
    public final Object get() {
        RetrofitCache retrofitFactory = factory.get();
        OkHttpClient client = okHttpClient.get();
        String url = baseUrl.get();
        PaymentRemoteRepository.PaymentApi api = (PaymentRemoteRepository.PaymentApi) retrofitFactory.getRetrofit(client, url).create(PaymentRemoteRepository.PaymentApi.class);
        Preconditions.checkNotNullFromProvides(api);
        // Each call creates a new proxy from the Retrofit instance the cache provides. A null is
        // refused first by Dagger's provides check.
        return api;
    }
}
