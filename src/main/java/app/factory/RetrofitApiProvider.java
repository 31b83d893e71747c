/*
 * Creates the InventoryRepository2.InventoryApi interface through Retrofit. It fetches a
 * RetrofitCache, an OkHttp client and a base URL, asks the cache for a Retrofit instance for that
 * client and URL, and has Retrofit create a proxy implementing the interface.
 */
package app.factory;

import dagger.internal.Preconditions;
import inventory.InventoryRepository2;
import app.payment.ui.RepositoryProvider;
import dagger.internal.Factory;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class RetrofitApiProvider implements Factory {
    public final Provider<RetrofitCache> factory;
    public final Provider<OkHttpClient> okHttpClient;
    public final Provider<String> baseUrl;

    public RetrofitApiProvider(Provider factory, Provider okHttpClient, RepositoryProvider baseUrl) {
        this.factory = factory;
        this.okHttpClient = okHttpClient;
        this.baseUrl = baseUrl;
    }

    @Override
    public final Object get() {
        RetrofitCache retrofitFactory = factory.get();
        OkHttpClient client = okHttpClient.get();
        String url = baseUrl.get();
        InventoryRepository2.InventoryApi api = (InventoryRepository2.InventoryApi) retrofitFactory.getRetrofit(client, url).create(InventoryRepository2.InventoryApi.class);
        // Dagger's provides check rejects a null result with a NullPointerException instead of
        // handing null to consumers.
        Preconditions.checkNotNullFromProvides(api);
        return api;
    }
}
