package app.factory;

import app.basket.BasketApiClient;
import api.client.ErrorMapper;
import api.client.LocaleProvider;

/**
 * Builds a new BasketApiClient on every get() from the basket API, the locale provider and the
 * error mapper.
 */
public final class CatalogApiFactory implements rn.b_2 {
    public final cq.a_2<BasketApiClient.BasketApi> apiProvider;
    public final cq.a_2<LocaleProvider> parameterProvider;
    public final cq.a_2<ErrorMapper> apiErrorHandlerProvider;

    public CatalogApiFactory(cq.a_2<BasketApiClient.BasketApi> provider2, cq.a_2<LocaleProvider> provider3, cq.a_2<ErrorMapper> provider4) {
        this.apiProvider = provider2;
        this.parameterProvider = provider3;
        this.apiErrorHandlerProvider = provider4;
    }

    @Override
    public final Object get() {
        BasketApiClient.BasketApi basketApi = this.apiProvider.get();
        LocaleProvider localeProvider = this.parameterProvider.get();
        ErrorMapper errorMapper = this.apiErrorHandlerProvider.get();
        // All three values are resolved first, then each is labelled with its role before the
        // client is built.
        rq.j_2.f(basketApi, "api");
        rq.j_2.f(localeProvider, "parameter");
        rq.j_2.f(errorMapper, "apiErrorHandler");
        return new BasketApiClient(basketApi, localeProvider, errorMapper);
    }
}
