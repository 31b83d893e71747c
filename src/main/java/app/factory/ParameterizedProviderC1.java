/*
 * Builds a CouponApiClient on each get() from three providers: the coupon Retrofit service, a
 * LocaleProvider and an ErrorMapper. All three are fetched in that order, each is then
 * null-checked, and finally they are cast and passed to the client's constructor.
 */
package app.factory;

import api.client.LocaleProvider;
import dagger.internal.Factory;
import javax.inject.Provider;
import api.client.ErrorMapper;
import coupon2.CouponApiClient;
import kotlin.jvm.internal.Intrinsics;

/** Creates the {@link CouponApiClient}. */
public final class ParameterizedProviderC1 implements Factory {

    public final Provider<CouponApiClient.CouponService> apiProvider;

    public final Provider<ErrorMapper> handlerProvider;

    public final Provider<LocaleProvider> parameterProvider;

    /**
     * Arguments come as api, locale, error mapper, which is not the field declaration order;
     * callers must pass the providers in this order.
     */
    public ParameterizedProviderC1(Provider<CouponApiClient.CouponService> apiProvider, Provider<LocaleProvider> parameterProvider, Provider<ErrorMapper> handlerProvider) {
        this.apiProvider = apiProvider;
        this.parameterProvider = parameterProvider;
        this.handlerProvider = handlerProvider;
    }

    @Override
    public Object get() {
        Object obj = this.apiProvider.get();
        Object obj2 = this.parameterProvider.get();
        Object obj3 = this.handlerProvider.get();
        Intrinsics.checkNotNullParameter(obj, "api");
        Intrinsics.checkNotNullParameter(obj2, "parameter");
        Intrinsics.checkNotNullParameter(obj3, "handler");
        return new CouponApiClient((CouponApiClient.CouponService) obj, (LocaleProvider) obj2, (ErrorMapper) obj3);
    }
}
