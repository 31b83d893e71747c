/*
 * Dagger factory that builds a new BrataVioApiClient on each get() from a BrataVioService and an
 * ErrorMapper; unlike the other repository factories here it takes no LocaleProvider.
 */
package app.factory;

import bratavio.size.BrataVioApiClient;
import bratavio.size.BrataVioApiClient.BrataVioService;
import api.client.ErrorMapper;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

// BrataVioApiClient
public final class ApiRepositoryProviderE implements Factory {
    public final Provider<BrataVioService> apiProvider;
    public final Provider<ErrorMapper> errorHandlerProvider;

    public ApiRepositoryProviderE(Provider<BrataVioService> api, Provider<ErrorMapper> errorHandler) {
        apiProvider = api;
        errorHandlerProvider = errorHandler;
    }

    @Override
    public final Object get() {
        // Both values are pulled before either is checked.
        BrataVioService api = apiProvider.get();
        ErrorMapper apiErrorHandler = errorHandlerProvider.get();
        // A null service or error mapper fails here, naming the parameter, before the client is
        // constructed.
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(apiErrorHandler, "apiErrorHandler");
        return new BrataVioApiClient(api, apiErrorHandler);
    }
}
