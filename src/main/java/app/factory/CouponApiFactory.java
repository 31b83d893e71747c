/*
 * Turns the Retrofit instance returned for the injected OkHttpClient and base URL into an
 * implementation of the CouponApi interface, ready for injection.
 */
package app.factory;

import coupon2.CouponRepositoryImpl3;
import dagger.internal.Factory;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import dagger.internal.Preconditions;

/**
 * Creates the CouponApi through the RetrofitCache. Every get() call resolves the factory,
 * client and base URL providers again.
 */
public final class CouponApiFactory implements Factory {
    public final Provider<RetrofitCache> factory;
    public final Provider<OkHttpClient> okHttpClient;
    public final Provider<String> baseUrl;

    /**
     * The providers are only stored here; none is resolved until get() runs.
     */
    public CouponApiFactory(Provider<RetrofitCache> provider, Provider<OkHttpClient> provider2, Provider<String> provider3) {
        this.factory = provider;
        this.okHttpClient = provider2;
        this.baseUrl = provider3;
    }

    @Override
    public final Object get() {
        RetrofitCache retrofitFactory = this.factory.get();
        OkHttpClient okHttpClient = this.okHttpClient.get();
        String baseUrl = this.baseUrl.get();
        // create builds the CouponApi implementation from the Retrofit instance looked up for this
        // exact client and URL pair.
        CouponRepositoryImpl3.CouponApi service = (CouponRepositoryImpl3.CouponApi) retrofitFactory.getRetrofit(okHttpClient, baseUrl).create(CouponRepositoryImpl3.CouponApi.class);
        // Dagger's check throws if the created service is null, so get() returns a service or
        // fails.
        Preconditions.checkNotNullFromProvides(service);
        return service;
    }
}
