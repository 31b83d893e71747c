package app.factory;

import api.client.ErrorMapper;
import api.client.LocaleProvider;
import app.callbacks2.CmsItemsClient;
import rq.Intrinsics;

/**
 * Builds a new CmsItemsClient on each get() from the service, locale parameter and error mapper
 * providers.
 */
public final class StoreRemoteApiProvider implements rn.Factory {
    public final cq.Provider<CmsItemsClient.CmsItemsService> apiProvider;
    public final cq.Provider<LocaleProvider> parameterProvider;
    public final cq.Provider<ErrorMapper> apiErrorHandlerProvider;

    public StoreRemoteApiProvider(cq.Provider<CmsItemsClient.CmsItemsService> apiProvider, cq.Provider<LocaleProvider> parameterProvider, cq.Provider<ErrorMapper> apiErrorHandlerProvider) {
        this.apiProvider = apiProvider;
        this.parameterProvider = parameterProvider;
        this.apiErrorHandlerProvider = apiErrorHandlerProvider;
    }

    @Override
    public final Object get() {
        CmsItemsClient.CmsItemsService api = this.apiProvider.get();
        LocaleProvider parameter = this.parameterProvider.get();
        ErrorMapper apiErrorHandler = this.apiErrorHandlerProvider.get();
        // All three providers are queried before any value is checked.
        Intrinsics.f(api, "api");
        Intrinsics.f(parameter, "parameter");
        Intrinsics.f(apiErrorHandler, "apiErrorHandler");
        return new CmsItemsClient(api, parameter, apiErrorHandler);
    }
}
