package app.factory;

import api.ApiErrorHandler;
import api.client.LocaleProvider;
import app.basket2.L2BasketService;

/**
 * Supplies an L2BasketService. The spaApiProvider field holds the L2BasketApi, and its label is
 * "spaApi".
 */
public final class L2BasketServiceProvider implements rn.b_2 {
    public final cq.a_2<L2BasketService.L2BasketApi> spaApiProvider;
    public final cq.a_2<LocaleProvider> parameterProvider;
    public final cq.a_2<ApiErrorHandler> apiErrorHandlerProvider;

    public L2BasketServiceProvider(cq.a_2<L2BasketService.L2BasketApi> provider, cq.a_2<LocaleProvider> provider2, cq.a_2<ApiErrorHandler> provider3) {
        this.spaApiProvider = provider;
        this.parameterProvider = provider2;
        this.apiErrorHandlerProvider = provider3;
    }

    @Override
    public final Object get() {
        L2BasketService.L2BasketApi l2BasketApi = this.spaApiProvider.get();
        LocaleProvider localeProvider = this.parameterProvider.get();
        ApiErrorHandler apiErrorHandler = this.apiErrorHandlerProvider.get();
        // All three providers are queried, in field order, before any check. A new service is
        // returned per call.
        rq.j_2.f(l2BasketApi, "spaApi");
        rq.j_2.f(localeProvider, "parameter");
        rq.j_2.f(apiErrorHandler, "apiErrorHandler");
        return new L2BasketService(l2BasketApi, localeProvider, apiErrorHandler);
    }
}
