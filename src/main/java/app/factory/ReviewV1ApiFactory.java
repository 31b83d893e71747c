/*
 * Creates the ReviewV1Service.Api implementation from the Retrofit instance the RetrofitCache
 * returns for the injected OkHttpClient and base URL, resolving all three providers on each get()
 * call.
 */
package app.factory;

import app.review.ReviewV1Service;
import dagger.internal.Factory;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import dagger.internal.Preconditions;

public final class ReviewV1ApiFactory implements Factory {
    public final Provider<RetrofitCache> factory;
    public final Provider<OkHttpClient> okHttpClient;
    public final Provider<String> baseUrl;

    /**
     * Raw Provider parameters go into typed fields unchecked, so a wrongly typed provider fails
     * with a ClassCastException only inside get().
     */
    public ReviewV1ApiFactory(Provider provider, Provider provider2, Provider baseUrl) {
        this.factory = provider;
        this.okHttpClient = provider2;
        this.baseUrl = baseUrl;
    }

    @Override
    public final Object get() {
        RetrofitCache retrofitFactory = this.factory.get();
        OkHttpClient okHttpClient = this.okHttpClient.get();
        String baseUrl = this.baseUrl.get();
        ReviewV1Service.Api service = (ReviewV1Service.Api) retrofitFactory.getRetrofit(okHttpClient, baseUrl).create(ReviewV1Service.Api.class);
        // Throws if create returned null.
        Preconditions.checkNotNullFromProvides(service);
        return service;
    }
}
