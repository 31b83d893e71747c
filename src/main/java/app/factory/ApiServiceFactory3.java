package app.factory;

import api.client.ErrorMapper;
import api.client.LocaleProvider;
import stock.StockApiClient;

/**
 * Builds a new StockApiClient on every get() from the stock API, the locale provider and the error
 * mapper.
 */
public final class ApiServiceFactory3 implements rn.b_2 {
    public final cq.a_2<StockApiClient.StockApi> apiProvider;
    public final cq.a_2<LocaleProvider> parameterProvider;
    public final cq.a_2<ErrorMapper> handlerProvider;

    public ApiServiceFactory3(cq.a_2<StockApiClient.StockApi> provider2, cq.a_2<LocaleProvider> provider3, cq.a_2<ErrorMapper> provider4) {
        this.apiProvider = provider2;
        this.parameterProvider = provider3;
        this.handlerProvider = provider4;
    }

    @Override
    public final Object get() {
        StockApiClient.StockApi stockApi = this.apiProvider.get();
        LocaleProvider localeProvider = this.parameterProvider.get();
        ErrorMapper errorMapper = this.handlerProvider.get();
        // The error mapper is labelled "handler" here, while the basket factories use
        // "apiErrorHandler".
        rq.j_2.f(stockApi, "api");
        rq.j_2.f(localeProvider, "parameter");
        rq.j_2.f(errorMapper, "handler");
        return new StockApiClient(stockApi, localeProvider, errorMapper);
    }
}
