/*
 * Produces the CouponService Retrofit interface. On every get() a RetrofitCache, an OkHttpClient
 * and a base URL are fetched, the cache returns a Retrofit for that client and URL, and Retrofit
 * builds the service; a null result is rejected.
 */
package app.factory;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;
import coupon2.CouponApiClient;
import okhttp3.OkHttpClient;

/** Creates the {@link CouponApiClient.CouponService} Retrofit service. */
public final class ProviderFactoryB1 implements Factory {

    public final Provider<String> baseUrlProvider;

    public final Provider<RetrofitCache> factoryProvider;

    public final Provider<OkHttpClient> okHttpProvider;

    public ProviderFactoryB1(Provider<RetrofitCache> factoryProvider, Provider<OkHttpClient> okHttpProvider, Provider<String> baseUrlProvider) {
        this.factoryProvider = factoryProvider;
        this.okHttpProvider = okHttpProvider;
        this.baseUrlProvider = baseUrlProvider;
    }

    @Override
    public Object get() {
        // Values are fetched in the order cache, client, URL. The casts below assume the providers
        // were passed to the constructor in that same order.
        Object obj = this.factoryProvider.get();
        Object obj2 = this.okHttpProvider.get();
        Object obj3 = this.baseUrlProvider.get();
        CouponApiClient.CouponService couponService = (CouponApiClient.CouponService) ((RetrofitCache) obj).getRetrofit((OkHttpClient) obj2, (String) obj3).create(CouponApiClient.CouponService.class);
        Preconditions.checkNotNullFromProvides(couponService);
        return couponService;
    }
}
