/*
 * Dagger factory that creates a new AccountFetchSource per get() call, combining the
 * AccountFetchApi service with the LocaleProvider and ErrorMapper pulled from their providers.
 */
package app.factory;

import account3.AccountFetchSource;
import account3.AccountFetchSource.AccountFetchApi;
import api.client.ErrorMapper;
import api.client.LocaleProvider;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

// AccountFetchSource
public final class ApiRepositoryProviderB implements Factory {
    public final Provider<AccountFetchApi> apiProvider;
    public final Provider<LocaleProvider> parameterProvider;
    public final Provider<ErrorMapper> errorHandlerProvider;

    public ApiRepositoryProviderB(Provider<AccountFetchApi> api, Provider<LocaleProvider> parameter, Provider<ErrorMapper> errorHandler) {
        apiProvider = api;
        parameterProvider = parameter;
        errorHandlerProvider = errorHandler;
    }

    @Override
    public final Object get() {
        // Dependencies are fetched in constructor order, service first, before any of them is
        // validated.
        AccountFetchApi api = apiProvider.get();
        LocaleProvider parameter = parameterProvider.get();
        ErrorMapper apiErrorHandler = errorHandlerProvider.get();
        // Null from any provider fails fast here, naming the parameter, rather than later inside
        // AccountFetchSource.
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(parameter, "parameter");
        Intrinsics.checkNotNullParameter(apiErrorHandler, "apiErrorHandler");
        return new AccountFetchSource(api, parameter, apiErrorHandler);
    }
}
