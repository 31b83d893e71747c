package app.factory;

import api.client.ErrorMapper;
import api.client.LocaleProvider;
import app.basket.BasketApiClientV2;

/**
 * V2 counterpart of CatalogApiFactory: it uses the same locale provider and error mapper, but a
 * BasketApiV2, and builds a new BasketApiClientV2 on each get().
 */
public final class CatalogApiFactory2 implements rn.b_2 {
    public final cq.a_2<BasketApiClientV2.BasketApiV2> apiProvider;
    public final cq.a_2<LocaleProvider> parameterProvider;
    public final cq.a_2<ErrorMapper> apiErrorHandlerProvider;

    public CatalogApiFactory2(cq.a_2<BasketApiClientV2.BasketApiV2> provider2, cq.a_2<LocaleProvider> provider3, cq.a_2<ErrorMapper> provider4) {
        this.apiProvider = provider2;
        this.parameterProvider = provider3;
        this.apiErrorHandlerProvider = provider4;
    }

    @Override
    public final Object get() {
        BasketApiClientV2.BasketApiV2 basketApiV2 = this.apiProvider.get();
        LocaleProvider localeProvider = this.parameterProvider.get();
        ErrorMapper errorMapper = this.apiErrorHandlerProvider.get();
        // The labels match the V1 basket factory, so only the API type differs.
        rq.j_2.f(basketApiV2, "api");
        rq.j_2.f(localeProvider, "parameter");
        rq.j_2.f(errorMapper, "apiErrorHandler");
        return new BasketApiClientV2(basketApiV2, localeProvider, errorMapper);
    }
}
