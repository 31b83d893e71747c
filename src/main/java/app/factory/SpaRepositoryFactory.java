package app.factory;

import api.client.ErrorMapper;
import api.client.LocaleProvider;
import coupon2.CouponRepositoryImpl3;

/**
 * Builds a CouponRepositoryImpl3 from the coupon API, locale provider and error mapper. Every
 * get() call resolves all three and returns a new repository.
 */
public final class SpaRepositoryFactory implements rn.b_2 {
    public final cq.a_2<CouponRepositoryImpl3.CouponApi> spaApiProvider;
    public final cq.a_2<LocaleProvider> parameterProvider;
    public final cq.a_2<ErrorMapper> handlerProvider;

    public SpaRepositoryFactory(cq.a_2<CouponRepositoryImpl3.CouponApi> provider, cq.a_2<LocaleProvider> provider2, cq.a_2<ErrorMapper> provider3) {
        this.spaApiProvider = provider;
        this.parameterProvider = provider2;
        this.handlerProvider = provider3;
    }

    @Override
    public final Object get() {
        CouponRepositoryImpl3.CouponApi api = this.spaApiProvider.get();
        LocaleProvider parameter = this.parameterProvider.get();
        ErrorMapper errorMapper = this.handlerProvider.get();
        rq.j_2.f(api, "spaApi");
        rq.j_2.f(parameter, "parameter");
        rq.j_2.f(errorMapper, "handler");
        return new CouponRepositoryImpl3(api, parameter, errorMapper);
    }
}
