package app.factory;

import api.client.ErrorMapper;
import api.client.LocaleProvider;
import app.search2.SearchApi;

/**
 * Wraps the search service into a new SearchApi on every get(), never reusing an earlier one.
 */
public final class ApiRepositoryProvider implements rn.b_2 {
    public final cq.a_2<SearchApi.SearchService> api;
    public final cq.a_2<LocaleProvider> parameter;
    public final cq.a_2<ErrorMapper> apiErrorHandler;

    public ApiRepositoryProvider(cq.a_2<SearchApi.SearchService> api, cq.a_2<LocaleProvider> parameter, cq.a_2<ErrorMapper> apiErrorHandler) {
        this.api = api;
        this.parameter = parameter;
        this.apiErrorHandler = apiErrorHandler;
    }

    @Override
    public final Object get() {
        SearchApi.SearchService service = api.get();
        LocaleProvider localeProvider = parameter.get();
        ErrorMapper errorMapper = apiErrorHandler.get();
        // All three values are fetched before any check, so a throwing provider fails first.
        rq.j_2.f(service, "api");
        rq.j_2.f(localeProvider, "parameter");
        rq.j_2.f(errorMapper, "apiErrorHandler");
        return new SearchApi(service, localeProvider, errorMapper);
    }
}
