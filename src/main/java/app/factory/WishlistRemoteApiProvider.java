package app.factory;

import api.client.ErrorMapper;
import api.client.LocaleProvider;
import app.callbacks2.CmsBannerClient;
import rq.Intrinsics;

/**
 * Builds a new CmsBannerClient on each get() from the service, locale parameter and error mapper
 * providers.
 */
public final class WishlistRemoteApiProvider implements rn.Factory {
    public final cq.Provider<CmsBannerClient.CmsBannerService> apiProvider;
    public final cq.Provider<LocaleProvider> parameterProvider;
    public final cq.Provider<ErrorMapper> apiErrorHandlerProvider;

    public WishlistRemoteApiProvider(cq.Provider<CmsBannerClient.CmsBannerService> apiProvider, cq.Provider<LocaleProvider> parameterProvider, cq.Provider<ErrorMapper> apiErrorHandlerProvider) {
        this.apiProvider = apiProvider;
        this.parameterProvider = parameterProvider;
        this.apiErrorHandlerProvider = apiErrorHandlerProvider;
    }

    @Override
    public final Object get() {
        CmsBannerClient.CmsBannerService api = this.apiProvider.get();
        LocaleProvider parameter = this.parameterProvider.get();
        ErrorMapper apiErrorHandler = this.apiErrorHandlerProvider.get();
        // All three providers are queried before any value is checked.
        Intrinsics.f(api, "api");
        Intrinsics.f(parameter, "parameter");
        Intrinsics.f(apiErrorHandler, "apiErrorHandler");
        return new CmsBannerClient(api, parameter, apiErrorHandler);
    }
}
