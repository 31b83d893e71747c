package app.factory;

import api.ApiErrorHandler;
import api.client.LocaleProvider;
import app.iq2.IqConfigApiClient;

/**
 * Supplies an IqConfigApiClient. A new client is built per call.
 */
public final class IqConfigApiClientProvider implements rn.b_2 {
    public final cq.a_2<IqConfigApiClient.Api> apiProvider;
    public final cq.a_2<LocaleProvider> parameterProvider;
    public final cq.a_2<ApiErrorHandler> handlerProvider;

    public IqConfigApiClientProvider(cq.a_2<IqConfigApiClient.Api> provider, cq.a_2<LocaleProvider> provider2, cq.a_2<ApiErrorHandler> provider3) {
        this.apiProvider = provider;
        this.parameterProvider = provider2;
        this.handlerProvider = provider3;
    }

    @Override
    public final Object get() {
        IqConfigApiClient.Api api = this.apiProvider.get();
        LocaleProvider localeProvider = this.parameterProvider.get();
        ApiErrorHandler apiErrorHandler = this.handlerProvider.get();
        rq.j_2.f(api, "api");
        // The labels here are "apiParameter" and "handler", unlike the "parameter" and
        // "apiErrorHandler" used by the other providers.
        rq.j_2.f(localeProvider, "apiParameter");
        rq.j_2.f(apiErrorHandler, "handler");
        return new IqConfigApiClient(api, localeProvider, apiErrorHandler);
    }
}
