package app.factory;

import coupon2.CouponRepositoryImpl3;
import util.FlowOps;

/**
 * Creates the CouponApi through FlowOps.createService. Every get() call resolves the factory,
 * client and base URL providers again.
 */
public final class CouponApiFactory implements rn.b_2 {
    public final cq.a_2<RetrofitFactory> factory;
    public final cq.a_2<kr.x_2> okHttpClient;
    public final cq.a_2<String> baseUrl;

    public CouponApiFactory(cq.a_2<RetrofitFactory> provider, cq.a_2<kr.x_2> provider2, cq.a_2<String> provider3) {
        this.factory = provider;
        this.okHttpClient = provider2;
        this.baseUrl = provider3;
    }

    @Override
    public final Object get() {
        RetrofitFactory retrofitFactory = this.factory.get();
        kr.x_2 okHttpClient = this.okHttpClient.get();
        String baseUrl = this.baseUrl.get();
        // The client and base URL are each passed twice: once next to their names and once as
        // plain arguments.
        CouponRepositoryImpl3.CouponApi service = (CouponRepositoryImpl3.CouponApi) FlowOps.createService(retrofitFactory, "factory", okHttpClient, "okHttpClient", baseUrl, "baseUrl", okHttpClient, baseUrl, CouponRepositoryImpl3.CouponApi.class);
        qd.a_2.R(service);
        return service;
    }
}
