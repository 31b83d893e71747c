package app.factory;

import account.AccountClient;
import api.ApiErrorHandler;
import api.client.LocaleProvider;

/**
 * Supplies an AccountClient. A new client is built on every get(), from its Api, a LocaleProvider
 * and an ApiErrorHandler.
 */
public final class ApiParameterProvider implements rn.b_2 {
    public final cq.a_2<AccountClient.Api> apiProvider;
    public final cq.a_2<LocaleProvider> parameterProvider;
    public final cq.a_2<ApiErrorHandler> apiErrorHandlerProvider;

    public ApiParameterProvider(cq.a_2<AccountClient.Api> provider, cq.a_2<LocaleProvider> provider2, cq.a_2<ApiErrorHandler> provider3) {
        this.apiProvider = provider;
        this.parameterProvider = provider2;
        this.apiErrorHandlerProvider = provider3;
    }

    @Override
    public final Object get() {
        AccountClient.Api api = this.apiProvider.get();
        LocaleProvider localeProvider = this.parameterProvider.get();
        ApiErrorHandler apiErrorHandler = this.apiErrorHandlerProvider.get();
        // These calls run only after all three providers have been queried, in field order.
        rq.j_2.f(api, "api");
        rq.j_2.f(localeProvider, "parameter");
        rq.j_2.f(apiErrorHandler, "apiErrorHandler");
        return new AccountClient(api, localeProvider, apiErrorHandler);
    }
}
