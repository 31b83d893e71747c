package app.factory;

import api.client.ErrorMapper;
import api.client.LocaleProvider;
import app.search2.StoreApi2;

/**
 * Wraps the store service into a new StoreApi2 on every get().
 */
public final class ApiRepositoryAltProvider implements rn.b_2 {
    public final cq.a_2<StoreApi2.StoreService> api;
    public final cq.a_2<LocaleProvider> parameter;
    public final cq.a_2<ErrorMapper> apiErrorHandler;

    public ApiRepositoryAltProvider(cq.a_2<StoreApi2.StoreService> api, cq.a_2<LocaleProvider> parameter, cq.a_2<ErrorMapper> apiErrorHandler) {
        this.api = api;
        this.parameter = parameter;
        this.apiErrorHandler = apiErrorHandler;
    }

    @Override
    public final Object get() {
        StoreApi2.StoreService service = api.get();
        LocaleProvider localeProvider = parameter.get();
        ErrorMapper errorMapper = apiErrorHandler.get();
        // All three are fetched before the checks run, so a failing provider throws first.
        rq.j_2.f(service, "api");
        rq.j_2.f(localeProvider, "parameter");
        rq.j_2.f(errorMapper, "apiErrorHandler");
        return new StoreApi2(service, localeProvider, errorMapper);
    }
}
