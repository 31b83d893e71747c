package app.factory;

import api.client.ErrorMapper;
import api.client.LocaleProvider;
import app.message.MessageServiceV5;
import rq.Intrinsics;

/**
 * Builds a new MessageServiceV5 on each get() from the endpoints, locale parameter and error
 * mapper providers.
 */
public final class RemoteApiProvider implements rn.Factory {
    public final cq.Provider<MessageServiceV5.MessageV5Endpoints> apiProvider;
    public final cq.Provider<LocaleProvider> parameterProvider;
    public final cq.Provider<ErrorMapper> apiErrorHandlerProvider;

    public RemoteApiProvider(cq.Provider<MessageServiceV5.MessageV5Endpoints> apiProvider, cq.Provider<LocaleProvider> parameterProvider, cq.Provider<ErrorMapper> apiErrorHandlerProvider) {
        this.apiProvider = apiProvider;
        this.parameterProvider = parameterProvider;
        this.apiErrorHandlerProvider = apiErrorHandlerProvider;
    }

    @Override
    public final Object get() {
        MessageServiceV5.MessageV5Endpoints api = this.apiProvider.get();
        LocaleProvider parameter = this.parameterProvider.get();
        ErrorMapper apiErrorHandler = this.apiErrorHandlerProvider.get();
        // All three providers are queried before any value is checked.
        Intrinsics.f(api, "api");
        Intrinsics.f(parameter, "parameter");
        Intrinsics.f(apiErrorHandler, "apiErrorHandler");
        return new MessageServiceV5(api, parameter, apiErrorHandler);
    }
}
