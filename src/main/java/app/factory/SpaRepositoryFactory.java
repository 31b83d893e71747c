/*
 * Builds a CouponRepositoryImpl3 from the injected CouponApi, a LocaleProvider and an ErrorMapper,
 * resolving all three providers on each get() call.
 */
package app.factory;

import api.client.ErrorMapper;
import api.client.LocaleProvider;
import coupon2.CouponRepositoryImpl3;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class SpaRepositoryFactory implements Factory {
    public final Provider<CouponRepositoryImpl3.CouponApi> spaApiProvider;
    public final Provider<LocaleProvider> parameterProvider;
    public final Provider<ErrorMapper> handlerProvider;

    /**
     * Typed parameters let the compiler reject a provider of the wrong element type.
     */
    public SpaRepositoryFactory(Provider<CouponRepositoryImpl3.CouponApi> provider, Provider<LocaleProvider> provider2, Provider<ErrorMapper> provider3) {
        this.spaApiProvider = provider;
        this.parameterProvider = provider2;
        this.handlerProvider = provider3;
    }

    @Override
    public final Object get() {
        // All three values are fetched before any check, in the order coupon API, locale, error
        // mapper.
        CouponRepositoryImpl3.CouponApi api = this.spaApiProvider.get();
        LocaleProvider parameter = this.parameterProvider.get();
        ErrorMapper errorMapper = this.handlerProvider.get();
        // A null fails with an exception naming spaApi, parameter or handler, and no repository is
        // built.
        Intrinsics.checkNotNullParameter(api, "spaApi");
        Intrinsics.checkNotNullParameter(parameter, "parameter");
        Intrinsics.checkNotNullParameter(errorMapper, "handler");
        // Constructor order matches provider order.
        return new CouponRepositoryImpl3(api, parameter, errorMapper);
    }
}
