package app.factory;

import account.linkage.AccountService;
import api.ApiErrorHandler;
import api.client.LocaleProvider;
import spa.SpaApi;

/**
 * Supplies an AccountService. The parameterProvider field holds the LocaleProvider, and no
 * instance is kept between calls.
 */
public final class ApiWithSpaProvider implements rn.b_2 {
    public final cq.a_2<AccountService.AccountApi> apiProvider;
    public final cq.a_2<SpaApi> spaApiProvider;
    public final cq.a_2<LocaleProvider> parameterProvider;
    public final cq.a_2<ApiErrorHandler> apiErrorHandlerProvider;

    public ApiWithSpaProvider(cq.a_2<AccountService.AccountApi> provider, cq.a_2<SpaApi> provider2, cq.a_2<LocaleProvider> provider3, cq.a_2<ApiErrorHandler> provider4) {
        this.apiProvider = provider;
        this.spaApiProvider = provider2;
        this.parameterProvider = provider3;
        this.apiErrorHandlerProvider = provider4;
    }

    /**
     * Every call queries all four providers in field order and then builds a new AccountService.
     * All values are fetched before any rq.j_2.f call runs.
     */
    @Override
    public final Object get() {
        AccountService.AccountApi accountApi = this.apiProvider.get();
        SpaApi spaApi = this.spaApiProvider.get();
        LocaleProvider localeProvider = this.parameterProvider.get();
        ApiErrorHandler apiErrorHandler = this.apiErrorHandlerProvider.get();
        rq.j_2.f(accountApi, "api");
        rq.j_2.f(spaApi, "spaApi");
        rq.j_2.f(localeProvider, "parameter");
        rq.j_2.f(apiErrorHandler, "apiErrorHandler");
        return new AccountService(accountApi, spaApi, localeProvider, apiErrorHandler);
    }
}
