package app.factory;

import api.ApiErrorHandler;
import api.client.LocaleProvider;
import app.basket2.BasketCountService;

/**
 * Supplies a BasketCountService. A new service is built per call, from the API, a LocaleProvider
 * and an ApiErrorHandler.
 */
public final class BasketCountServiceProvider implements rn.b_2 {
    public final cq.a_2<BasketCountService.BasketCountApi> apiProvider;
    public final cq.a_2<LocaleProvider> parameterProvider;
    public final cq.a_2<ApiErrorHandler> apiErrorHandlerProvider;

    public BasketCountServiceProvider(cq.a_2<BasketCountService.BasketCountApi> provider, cq.a_2<LocaleProvider> provider2, cq.a_2<ApiErrorHandler> provider3) {
        this.apiProvider = provider;
        this.parameterProvider = provider2;
        this.apiErrorHandlerProvider = provider3;
    }

    @Override
    public final Object get() {
        BasketCountService.BasketCountApi basketCountApi = this.apiProvider.get();
        LocaleProvider localeProvider = this.parameterProvider.get();
        ApiErrorHandler apiErrorHandler = this.apiErrorHandlerProvider.get();
        // All three providers are queried, in field order, before any of these calls.
        rq.j_2.f(basketCountApi, "api");
        rq.j_2.f(localeProvider, "parameter");
        rq.j_2.f(apiErrorHandler, "apiErrorHandler");
        return new BasketCountService(basketCountApi, localeProvider, apiErrorHandler);
    }
}
