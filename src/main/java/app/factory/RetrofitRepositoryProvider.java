/*
 * Supplies a StoreApi2.StoreService, the service type that StoreApi2 is built from. It asks the
 * injected RetrofitCache for a Retrofit instance bound to the given OkHttp client and base URL and
 * creates the interface from it.
 */
package app.factory;

import dagger.internal.Preconditions;
import app.search2.StoreApi2;
import dagger.internal.Factory;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class RetrofitRepositoryProvider implements Factory {
    public final Provider<RetrofitCache> factory;
    public final Provider<OkHttpClient> okHttpClient;
    public final Provider<String> baseUrl;

    public RetrofitRepositoryProvider(Provider factory, Provider okHttpClient, Provider baseUrl) {
        this.factory = factory;
        this.okHttpClient = okHttpClient;
        this.baseUrl = baseUrl;
    }

    @Override
    public final Object get() {
        RetrofitCache retrofitFactory = factory.get();
        OkHttpClient client = okHttpClient.get();
        String url = baseUrl.get();
        StoreApi2.StoreService api = (StoreApi2.StoreService) retrofitFactory.getRetrofit(client, url).create(StoreApi2.StoreService.class);
        // Throws a NullPointerException if create returned null.
        Preconditions.checkNotNullFromProvides(api);
        return api;
    }
}
