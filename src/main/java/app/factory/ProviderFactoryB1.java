package app.factory;

import app.di.Factory;
import app.di.ListFactory;
import javax.inject.Provider;
import app.flow.FlowOps;
import coupon2.CouponApiClient;
import okhttp3.OkHttpClient;

/** Creates the {@link CouponApiClient.CouponService} Retrofit service. */
public final class ProviderFactoryB1 implements Factory {

    public final Provider<String> baseUrlProvider;

    public final Provider<RetrofitFactory> factoryProvider;

    public final Provider<OkHttpClient> okHttpProvider;

    /**
     * Parameter order is factory, client, base URL, which differs from the field order. Wiring
     * must follow the parameter list.
     */
    public ProviderFactoryB1(Provider<RetrofitFactory> factoryProvider, Provider<OkHttpClient> okHttpProvider, Provider<String> baseUrlProvider) {
        this.factoryProvider = factoryProvider;
        this.okHttpProvider = okHttpProvider;
        this.baseUrlProvider = baseUrlProvider;
    }

    @Override
    public Object get() {
        Object obj = this.factoryProvider.get();
        Object obj2 = this.okHttpProvider.get();
        Object obj3 = this.baseUrlProvider.get();
        // Client and base URL are each passed twice. Whatever FlowOps returns is registered with
        // ListFactory on every call.
        CouponApiClient.CouponService couponService = (CouponApiClient.CouponService) FlowOps.create((RetrofitFactory) obj, "factory", (OkHttpClient) obj2, "okHttpClient", (String) obj3, "baseUrl", (OkHttpClient) obj2, (String) obj3, CouponApiClient.CouponService.class);
        ListFactory.register(couponService);
        return couponService;
    }
}
