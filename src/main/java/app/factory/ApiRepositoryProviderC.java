/*
 * Dagger factory that assembles a new AccountDeleteSource on each get() from the AccountDeleteApi
 * service, a LocaleProvider and an ErrorMapper, each pulled once from its provider.
 */
package app.factory;

import account3.AccountDeleteSource;
import account3.AccountDeleteSource.AccountDeleteApi;
import api.client.ErrorMapper;
import api.client.LocaleProvider;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

// AccountDeleteSource
public final class ApiRepositoryProviderC implements Factory {
    public final Provider<AccountDeleteApi> apiProvider;
    public final Provider<LocaleProvider> parameterProvider;
    public final Provider<ErrorMapper> errorHandlerProvider;

    public ApiRepositoryProviderC(Provider<AccountDeleteApi> api, Provider<LocaleProvider> parameter, Provider<ErrorMapper> errorHandler) {
        apiProvider = api;
        parameterProvider = parameter;
        errorHandlerProvider = errorHandler;
    }

    @Override
    public final Object get() {
        // All three values are fetched before any is checked, in the same order as the
        // constructor's parameters.
        AccountDeleteApi api = apiProvider.get();
        LocaleProvider parameter = parameterProvider.get();
        ErrorMapper apiErrorHandler = errorHandlerProvider.get();
        // These checks stop a null dependency here, with the parameter's name, before
        // AccountDeleteSource is built.
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(parameter, "parameter");
        Intrinsics.checkNotNullParameter(apiErrorHandler, "apiErrorHandler");
        return new AccountDeleteSource(api, parameter, apiErrorHandler);
    }
}
